package app.core;

/** Holds the listener that its frames are handed to. */
public final class FrameSource {
    public final FrameListener frameCallback;

    public FrameSource(FrameListener frameCallback) {
        this.frameCallback = frameCallback;
    }
}
