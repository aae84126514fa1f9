package app.core;

/** Where an analytics event comes from. */
public enum EventSource {
    DEFAULT
}
