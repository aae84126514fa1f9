package app.core;

/** Cancels a running animation. */
public interface Canceller {
    void cancel();
}
