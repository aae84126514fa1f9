package app.core;

/** The phase a dispatch is in. */
public enum Phase {
    START
}
