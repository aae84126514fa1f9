package app.core;

/**
 * Told how a task ended. Each callback does nothing unless the listener overrides it.
 */
public interface CompletionListener {
    default void onComplete() {
    }

    default void onFailure(Exception exception) {
    }

    default void onError(Exception exception) {
    }
}
