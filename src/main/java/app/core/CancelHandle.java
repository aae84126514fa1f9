package app.core;

/**
 * Returned for scheduled work; cancel stops it.
 */
public interface CancelHandle {
    void cancel();
}
