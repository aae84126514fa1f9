/*
 * Wraps a long that holds two floats. The static helpers work on the raw long, and the instance
 * methods delegate to them. Equality and hashing compare the whole 64-bit pattern, so they match
 * bit for bit rather than by float comparison.
 */
package app.core;

/**
 * Width and height packed into one long as float bits: width in the high half, height in the low half.
 * 9205357640488583168L is the unspecified value (both halves NaN).
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long j) {
        this.packed = j;
    }

    public static final boolean packedEquals(long v1, long v2) {
        return v1 == v2;
    }

    public static final boolean isEmpty(long value) {
        // The non-short-circuit | runs all three tests. A zero or negative half counts as empty,
        // but a NaN half does not, since NaN <= 0 is false. That is why the unspecified value
        // needs its own test.
        return value == 9205357640488583168L | Float.intBitsToFloat((int) (value >> 32)) <= 0.0F
                | Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) <= 0.0F;
    }

    public static final float minDimension(long value) {
        // Masking with 0x7fffffff clears each float's sign bit, so the minimum is taken over
        // absolute values; for example, width -3.0 and height 2.0 give 2.0.
        float width = Float.intBitsToFloat((int) (value >> 32 & 0x7fffffffL));
        float height = Float.intBitsToFloat((int) (value & 0x7fffffffL));
        return Math.min(width, height);
    }

    public static String format(long value) {
        if (value == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + FontStyle.formatFloat(Float.intBitsToFloat((int) (value >> 32))) + ", "
                + FontStyle.formatFloat(Float.intBitsToFloat((int) (value & 0xFFFFFFFFL))) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedSize) {
            long otherPacked = ((PackedSize) other).packed;
            if (this.packed == otherPacked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return format(packed);
    }
}
