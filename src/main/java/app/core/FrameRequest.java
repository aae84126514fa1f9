package app.core;

import android.view.Choreographer;

/**
 * Keeps asking the choreographer for frames and records the time of the latest one.
 */
public final class FrameRequest implements Choreographer.FrameCallback {
    public final Choreographer choreographer;
    public long frameTimeNanos;

    public FrameRequest(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        new FrameDispatcher(2, this).doFrame(frameTimeNanos);
    }
}
