package app.core;

/** Holds the listener that its frames are handed to. */
public final class FrameTarget {
    public final FrameListener callback;

    public FrameTarget(FrameListener callback) {
        this.callback = callback;
    }
}
