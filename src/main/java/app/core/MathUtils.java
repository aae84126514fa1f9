/*
 * Clamps a long to a range; clamp(15, 0, 10) gives 10.
 */
package app.core;

/** Numeric helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    public static long clamp(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }
}
