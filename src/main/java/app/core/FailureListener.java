package app.core;

/** Told of the exception that ended a request. */
public interface FailureListener {
    void reportError(Exception e);
}
