package app.core;

/**
 * How a change is applied: REPLACE swaps the target's payload for a new one.
 */
public enum ChangeMode {
    REPLACE
}
