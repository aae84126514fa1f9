package app.core;

/** Colour conversions. */
public final class ColorConversions {
    private ColorConversions() {
    }

    /** The packed colour of an ARGB int: the ARGB bits in the upper 32 bits. */
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }
}
