package app.core;

/**
 * The length of a DurationConstants, as a kotlin.time.Duration value. No code gives either
 * length, so both are zero.
 */
public final class DurationConverter {
    private DurationConverter() {
    }

    public static long convert(DurationConstants constant) {
        return 0L;
    }
}
