package app.core;

/** The state of a host screen, built lazily by its owner. */
public final class HostState {
}
