package app.core;

/** Told the outcome of a finished task. */
public interface SearchCallback {
    void onResult(PendingTask task);
}
