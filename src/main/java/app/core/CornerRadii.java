package app.core;

/** Packed corner radii: the x radius's float bits in the high 32 bits, the y radius's in the low. */
public final class CornerRadii {
    private CornerRadii() {
    }

    public static long of(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float x(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float y(long radius) {
        return Float.intBitsToFloat((int) (radius & 0xffffffffL));
    }

    /** Both radii less value, but not below zero. */
    public static long shrink(long radius, float value) {
        return of(Math.max(0.0f, x(radius) - value), Math.max(0.0f, y(radius) - value));
    }
}
