package app.core;

/** Told the outcome of a finished task. */
public interface SearchCallback {
    /** Does nothing unless the callback overrides it. */
    default void onResult(PendingTask task) {
    }
}
