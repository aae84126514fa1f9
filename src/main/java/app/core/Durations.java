package app.core;

/** Durations in milliseconds. */
public final class Durations {
    private Durations() {
    }

    /** The value in the unit, as milliseconds. */
    public static long of(long value, TimeScale unit) {
        return value;
    }
}
