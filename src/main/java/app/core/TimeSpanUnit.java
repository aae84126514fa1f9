/*
 * Each constant is backed by the matching java.util.concurrent TimeUnit, which TimeSpanFactory
 * uses to convert an amount: 2 SECONDS gives 2,000,000,000 nanoseconds.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/** The units a time span is given in. */
public enum TimeSpanUnit {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeSpanUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
