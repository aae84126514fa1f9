package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Units of a duration, from the finest to the coarsest, each backed by its TimeUnit. The names
 * match TimeUnit2, so DurationHelper takes either.
 */
public enum DurationScale {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    DurationScale(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
