package app.core;

/** A packed colour value, and small numeric helpers. */
public final class Constants {
    /** The index a list starts at when none is chosen. */
    public static final int DEFAULT_INDEX = 0;

    /** The packed colour: an sRGB colour keeps its ARGB in the upper 32 bits. */
    public final long value;

    public Constants(long value) {
        this.value = value;
    }

    /** The packed sRGB colour with its alpha replaced, alpha from 0 to 1. */
    public static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return ((long) ((argb & 0xFFFFFF) | (a << 24)) & 0xFFFFFFFFL) << 32;
    }

    /** The size of value, whatever its sign. */
    public static float magnitude(long value) {
        return Math.abs((float) value);
    }

    /** value, or max when value is above it. */
    public static long coerceAtMost(long value, float max) {
        return value > max ? (long) max : value;
    }
}
