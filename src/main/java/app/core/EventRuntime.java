package app.core;

/** The runtime that sends queued analytics events, as a client of it gets it. */
public final class EventRuntime {
}
