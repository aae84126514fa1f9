package app.core;

/** Whole-pixel sizes packed as the width in the high 32 bits and the height in the low 32. */
public final class IntSizes {
    private IntSizes() {
    }

    /** The same size as floats, packed the same way. */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) (intSize & 0xffffffffL);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
