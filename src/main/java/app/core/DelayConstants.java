/*
 * Operations work on raw longs rather than instances. Plus, minus and times keep nanoseconds while
 * a result fits that range, and otherwise go through fromMillis, which saturates to the
 * infinities. Instances only box a raw value so it can serve as a key.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/**
 * A boxed duration and the arithmetic on raw durations. A raw duration is a long in the encoding
 * DurationHelper describes: nanoseconds shifted left by one, or milliseconds shifted left by one
 * with the low bit set; the largest and smallest millisecond values stand for the infinities.
 */
public final class DelayConstants {
    /**
     * The low bit is set, so both infinities are millisecond values at the limit.
     */
    public static final long POS_INFINITE = (DurationHelper.MAX_MILLIS << 1) + 1;
    public static final long NEG_INFINITE = (-DurationHelper.MAX_MILLIS << 1) + 1;
    public static final long ZERO_DURATION = 0L;
    /** Reads of the companion in the callers; they carry no value. */
    public static final int ZERO = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DELAY_AMOUNT = 0;
    public static final int companionMarker = 0;

    public final long value;
    public final long rawValue;
    public final long timestamp;

    public DelayConstants(long rawValue) {
        this.value = rawValue;
        this.rawValue = rawValue;
        this.timestamp = rawValue;
    }

    public static long infinite(long raw) {
        return raw;
    }

    public static boolean isInfinite(long d) {
        return d == POS_INFINITE || d == NEG_INFINITE;
    }

    private static boolean inMillis(long d) {
        return (d & 1L) == 1L;
    }

    /**
     * Milliseconds at or past the limit saturate to an infinity. Values whose nanosecond form fits
     * are stored as nanoseconds, so 5 ms becomes 5000000 << 1 = 10000000 with the low bit clear.
     * The rest keep milliseconds with the bit set.
     */
    private static long fromMillis(long millis) {
        if (millis >= DurationHelper.MAX_MILLIS) return POS_INFINITE;
        if (millis <= -DurationHelper.MAX_MILLIS) return NEG_INFINITE;
        if (-DurationHelper.MAX_NANOS / 1000000L <= millis && millis <= DurationHelper.MAX_NANOS / 1000000L) {
            return (millis * 1000000L) << 1;
        }
        return (millis << 1) + 1;
    }

    private static long fromNanos(long nanos) {
        if (-DurationHelper.MAX_NANOS <= nanos && nanos <= DurationHelper.MAX_NANOS) {
            return nanos << 1;
        }
        // Outside the nanosecond range the value falls back to whole milliseconds.
        return fromMillis(nanos / 1000000L);
    }

    public static int compare(long a, long b) {
        long x = a ^ b;
        // Differing signs or a shared unit let the raw longs order like the durations they encode.
        if (x < 0 || (((int) x) & 1) == 0) {
            return Long.compare(a, b);
        }
        // With one sign and mixed units, the millisecond value is larger in magnitude, as
        // fromMillis stores milliseconds only outside the nanosecond range. r is 1 when a is that
        // value, and turned for negatives.
        int r = (((int) a) & 1) - (((int) b) & 1);
        return a < 0 ? -r : r;
    }

    public static long plus(long a, long b) {
        // Opposite infinities throw; otherwise an infinite operand is the result.
        if (isInfinite(a)) {
            if (isInfinite(b) && a != b) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            return a;
        }
        if (isInfinite(b)) return b;
        if (!inMillis(a) && !inMillis(b)) {
            long sum = (a >> 1) + (b >> 1);
            // The sum may leave the nanosecond range, so fromNanos picks the unit again.
            return fromNanos(sum);
        }
        // With any millisecond operand, both operands are taken in whole milliseconds.
        return fromMillis(DurationHelper.inWholeMilliseconds(a) + DurationHelper.inWholeMilliseconds(b));
    }

    /** The same duration with its sign turned; the unit bit stays. */
    public static long negate(long d) {
        // 10000000 (5 ms) becomes -10000000, and POS_INFINITE becomes NEG_INFINITE because the
        // unit bit is added back.
        return ((-(d >> 1)) << 1) + (d & 1L);
    }

    public static long minus(long a, long b) {
        return plus(a, negate(b));
    }

    public static long difference(long a, long b) {
        return minus(a, b);
    }

    public static long times(int scale, long d) {
        // An infinity keeps its sign for a positive scale, turns it for a negative one, and throws
        // for zero.
        if (isInfinite(d)) {
            if (scale == 0) throw new IllegalArgumentException("Multiplying infinite duration by zero yields an undefined result.");
            return scale > 0 ? d : negate(d);
        }
        if (scale == 0) return 0L;
        if (!inMillis(d)) {
            long nanos = d >> 1;
            long product = nanos * scale;
            // The division check catches long overflow; for example, 5 ns times 3 stays 15 ns in
            // nanoseconds.
            if (product / scale == nanos && -DurationHelper.MAX_NANOS <= product && product <= DurationHelper.MAX_NANOS) {
                return product << 1;
            }
        }
        // Otherwise the product is taken in double milliseconds and clamped, so reaching the limit
        // yields an infinity.
        double millis = (double) DurationHelper.inWholeMilliseconds(d) * scale;
        return fromMillis((long) Math.max(-DurationHelper.MAX_MILLIS, Math.min(DurationHelper.MAX_MILLIS, millis)));
    }

    public static long scaleTicks(int scale, long d) {
        return times(scale, d);
    }

    /** The delay in whole milliseconds, as Animator.setStartDelay takes it. */
    public static long toDelayTicks(long d) {
        if (d == POS_INFINITE) return Long.MAX_VALUE;
        if (d == NEG_INFINITE) return Long.MIN_VALUE;
        return DurationHelper.inWholeMilliseconds(d);
    }

    /** The unit the value is stored in: nanoseconds or milliseconds. */
    public static TimeUnit2 storageUnit(long d) {
        return inMillis(d) ? TimeUnit2.MILLISECONDS : TimeUnit2.NANOSECONDS;
    }

    public static TimeUnit2 unitOf(long d) {
        return storageUnit(d);
    }

    public static double toDouble(long d, Enum<?> unit) {
        if (d == POS_INFINITE) return Double.POSITIVE_INFINITY;
        if (d == NEG_INFINITE) return Double.NEGATIVE_INFINITY;
        TimeUnit target = DurationHelper.timeUnitOf(unit);
        TimeUnit source = inMillis(d) ? TimeUnit.MILLISECONDS : TimeUnit.NANOSECONDS;
        // perTarget is how many source units make one target unit. For 5 ms stored as nanoseconds
        // and read in milliseconds, this gives 5000000 / 1000000 = 5.0.
        double perTarget = source.convert(1L, target);
        if (perTarget >= 1) {
            return (d >> 1) / perTarget;
        }
        // Below one, the count is multiplied by the number of target units in one source unit
        // instead.
        return (d >> 1) * (double) target.convert(1L, source);
    }

    public static double convertDuration(long d, Enum<?> unit) {
        return toDouble(d, unit);
    }

    /** The key that selection lists use for an entry: the boxed duration. */
    public static DelayConstants keyFor(long d) {
        return new DelayConstants(d);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DelayConstants && ((DelayConstants) other).rawValue == rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }

    @Override
    public String toString() {
        return "DelayConstants(rawValue=" + rawValue + ")";
    }
}
