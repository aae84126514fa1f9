package app.core;

/**
 * Told when a load failed.
 */
public interface IconLoadCallback {
    void onLocationFailed(Exception e);
}
