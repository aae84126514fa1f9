package app.core;

import java.time.Duration;

/** Timeout conversions. */
public final class TimeoutMath {
    private TimeoutMath() {
    }

    /** The duration in milliseconds. */
    public static long toTimeout(Duration duration) {
        return duration.toMillis();
    }
}
