package app.core;

/** A span of time, kept in millis as milliseconds. */
public final class MillisDuration {
    public final long millis;

    public MillisDuration(long millis) {
        this.millis = millis;
    }

    /** The sum of two spans in milliseconds, held at the largest span when it would overflow. */
    public static long saturatedSum(long first, long second) {
        long sum = first + second;
        if (((first ^ sum) & (second ^ sum)) < 0) {
            return first < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MillisDuration && ((MillisDuration) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }
}
