package app.core;

/** Sizes packed as the width's float bits in the high 32 bits and the height's in the low 32. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) (size & 0xffffffffL))));
    }
}
