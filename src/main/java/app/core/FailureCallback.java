package app.core;

/** Told of a failure event. */
public interface FailureCallback {
    void onError(Object event);
}
