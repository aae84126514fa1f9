package app.core;

/**
 * Reads packed text units: the unit type sits in bits 32 to 39, the float value in the low 32 bits.
 */
public final class TextUnit {
    private TextUnit() {
    }

    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
