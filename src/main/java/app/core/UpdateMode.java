package app.core;

/**
 * How an update is applied: UPDATE merges the given ids into the target.
 */
public enum UpdateMode {
    UPDATE
}
