package app.core;

/** The two durations of a NodeOptions. */
public enum DurationConstants {
    PRIMARY,
    SECONDARY
}
