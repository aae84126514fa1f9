package app.core;

/** Checks on packed sizes (width bits high, height bits low). */
public final class ScrollMath {
    /** Both halves NaN: no size given. */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    private ScrollMath() {
    }

    public static boolean isEmptyOrUnspecified(long size) {
        return size == UNSPECIFIED
                || Float.intBitsToFloat((int) (size >> 32)) <= 0f
                || Float.intBitsToFloat((int) size) <= 0f;
    }
}
