/*
 * Clamps a float into a closed range.
 */
package app.core;

/** Range helpers. */
public final class RangeHelpers {
    private RangeHelpers() {
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // With min 0 and max 3, 5 gives 3 and -1 gives 0, and min equal to max is allowed.
        return value < min ? min : Math.min(value, max);
    }
}
