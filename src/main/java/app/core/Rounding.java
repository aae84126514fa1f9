package app.core;

/** Rounding to whole numbers. */
public final class Rounding {
    private Rounding() {
    }

    /** The nearest int, halves rounded up; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
