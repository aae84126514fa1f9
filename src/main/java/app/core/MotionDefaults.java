package app.core;

/** The default motion settings. */
public final class MotionDefaults {
    public static final MotionDefaults DEFAULT = new MotionDefaults();

    private MotionDefaults() {
    }
}
