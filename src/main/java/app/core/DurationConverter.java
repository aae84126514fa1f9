package app.core;

/** The length of a DurationConstants, as a kotlin.time.Duration value. */
public final class DurationConverter {
    private DurationConverter() {
    }

    public static long convert(DurationConstants constant) {
        throw new IllegalStateException("the length of " + constant + " is not known yet");
    }
}
