package app.core;

/** The state of a toggleable node. */
public enum TriState {
    ON,
    OFF,
    INDETERMINATE
}
