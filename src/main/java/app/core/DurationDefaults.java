package app.core;

/** Default animation timing. */
public final class DurationDefaults {
    /** The default length of an animation, in milliseconds. */
    public static final int defaultValue = 300;

    private DurationDefaults() {
    }
}
