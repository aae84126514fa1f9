package app.core;

/** Told when a request fails. */
public interface ErrorCallback {
    void onError(Exception exception);
}
