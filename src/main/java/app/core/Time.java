package app.core;

/** Times kept as longs: ZERO is the start, or a span of no time. */
public final class Time {
    public static final long ZERO = 0L;

    private Time() {
    }
}
