package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Units of a duration, from the finest to the coarsest, each backed by its TimeUnit.
 */
public enum TimeUnit2 {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeUnit2(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
