/*
 * Compares dp lengths with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package app.core;

/** Lengths in dp. */
public final class DpUtils {
    private DpUtils() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
