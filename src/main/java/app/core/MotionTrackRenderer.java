package app.core;

/** The camera motion renderer. */
public final class MotionTrackRenderer extends TrackRenderer {
    public MotionTrackRenderer() {
        super(6);
    }
}
