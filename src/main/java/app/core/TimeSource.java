package app.core;

/** Tells the current time. */
public interface TimeSource {
    /** The system's clock, where nothing else is given. */
    TimeSource DEFAULT = new TimeSource() { };
}
