package app.core;

import java.util.concurrent.TimeUnit;

/** Reads time spans made by {@link TimeSpanFactory}. */
public final class TimeSpans {
    private TimeSpans() {
    }

    /** The span in whole milliseconds, rounded down. */
    public static long toWholeMillis(long span) {
        return TimeUnit.NANOSECONDS.toMillis(span);
    }
}
