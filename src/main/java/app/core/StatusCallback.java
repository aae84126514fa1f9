package app.core;

/** Told of a new status or result. */
public interface StatusCallback {
    void onStatusChanged(Object result);
}
