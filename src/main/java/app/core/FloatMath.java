package app.core;

/** Float helpers. */
public final class FloatMath {
    private FloatMath() {
    }

    /** True within half a pixel of zero. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
