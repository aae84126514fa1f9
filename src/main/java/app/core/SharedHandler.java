package app.core;

/** The handler shared by every configuration. */
public final class SharedHandler {
}
