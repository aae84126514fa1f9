/*
 * Computes the duration from a start reading in nanoseconds to the current clock reading. It
 * returns infinite values for infinite starts and for differences that do not fit in a long.
 */
package app.core;

abstract public class ElapsedTime implements Comparable {


    public static long elapsedSince(long startNanos) {
        TimeUnit2 nanos = TimeUnit2.NANOSECONDS;
        long elapsedNanos = ElapsedClock.elapsedNanos();

        long infinite;
        // Long.MIN_VALUE and Long.MAX_VALUE both mark an infinite start
        if (((startNanos - 1) | 1) == Long.MAX_VALUE) {
            // The sign of the start alone decides which infinite value is returned.
            if (startNanos >= 0) {
                infinite = DelayConstants.POS_INFINITE;
            } else {
                infinite = DelayConstants.NEG_INFINITE;
            }
            return DelayConstants.infinite(infinite);
        }
        long elapsed = elapsedNanos - startNanos;
        // the subtraction overflowed
        if (((elapsed ^ elapsedNanos) & (~(elapsed ^ startNanos))) < 0) {
            TimeUnit2 millis = TimeUnit2.MILLISECONDS;
            // When this comparison holds, the result is an infinite value chosen by the sign of
            // the wrapped difference.
            if (nanos.compareTo(millis) >= 0) {
                if (elapsed >= 0) {
                    infinite = DelayConstants.POS_INFINITE;
                } else {
                    infinite = DelayConstants.NEG_INFINITE;
                }
                return DelayConstants.infinite(infinite);
            }
            // For instance, the split turns now 5_000_000_123 and start 2_000_000_456 into 3000 ms
            // plus -333 ns. Java's truncating division and remainder keep each part exact even for
            // negative readings.
            int zero = DelayConstants.ZERO;
            // subtract whole milliseconds and the remainders apart to stay in range
            return DelayConstants.plus(DurationHelper.toDuration((elapsedNanos / 1000000) - (startNanos / 1000000), millis), DurationHelper.toDuration((elapsedNanos % 1000000) - (startNanos % 1000000), nanos));
        }
        return DurationHelper.toDuration(elapsed, nanos);
    }
}
