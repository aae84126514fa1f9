package app.core;

/** The state a frame is dispatched with; listeners receive it with the frame's time. */
public final class FrameState {
    public long lastFrameTime;
}
