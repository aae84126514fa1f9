/*
 * Rounds a float to an int by handing it to DurationHelper.
 */
package app.core;

/**
 * Number rounding.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int roundToInt(float value) {
        return DurationHelper.roundToInt(value);
    }
}
