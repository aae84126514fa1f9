package app.core;

/** Makes time spans, which are kept as a count of nanoseconds. */
public final class TimeSpanFactory {
    private TimeSpanFactory() {
    }

    public static long of(long amount, TimeSpanUnit unit) {
        return unit.timeUnit.toNanos(amount);
    }
}
