package app.core;

/** Durations kept as milliseconds, compared against SystemClock.elapsedRealtime() times. */
public final class DurationMath {
    private DurationMath() {
    }

    public static long toDuration(long amount, TimeUnit2 unit) {
        return unit.timeUnit.toMillis(amount);
    }

    /** Whether now lies no more than duration after since. */
    public static boolean isWithin(long since, long duration, long now) {
        return now - since <= duration;
    }
}
