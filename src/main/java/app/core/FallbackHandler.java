package app.core;

/**
 * Runs when there is no main task.
 */
public interface FallbackHandler {
    void onEmpty();
}
