package app.core;

/** The unit a duration is given in. */
public enum TimeScale {
    MILLISECONDS
}
