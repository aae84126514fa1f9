package app.core;

/** Told when a transform job was scheduled: error is null on success. */
public interface TransformCallback {
    void onScheduled(Exception error);
}
