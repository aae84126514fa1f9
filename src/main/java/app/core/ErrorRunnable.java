package app.core;

import java.util.List;

/**
 * A computation or action picked by kind on the two values it keeps. 3 computes the index of the
 * video scene that the playback position (second, a state of DelayConstants) is in, given the
 * scene start offsets (first).
 */
public final class ErrorRunnable implements ValueProvider, Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ErrorRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object provide() {
        long position = ((DelayConstants) ((SceneState) second).getValue()).rawValue;
        return VideoSceneAnimations.indexAtOrBefore(position, (List<DelayConstants>) first);
    }

    @Override
    public void run() {
        provide();
    }
}
