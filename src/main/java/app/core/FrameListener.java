package app.core;

/** Told of each frame: its time and the state it belongs to. */
public interface FrameListener {
    void onFrame(long time, FrameState state);
}
