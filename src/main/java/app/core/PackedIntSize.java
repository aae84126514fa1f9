package app.core;

/** Integer width and height packed into one long: width in the high 32 bits, height in the low 32 bits. */
public final class PackedIntSize {
    public final long packed;

    public PackedIntSize(long packed) {
        this.packed = packed;
    }

    /**
     * The packing is one-to-one, so equal longs mean both dimensions match.
     */
    public static final boolean packedEquals(long v1, long v2) {
        return v1 == v2;
    }

    public static String format(long value) {
        // The int casts keep each half's sign. For example, 0x0000000300000002 formats as "3 x 2".
        return (int) (value >> 32) + " x " + (int) (value & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedIntSize) {
            long otherPacked = ((PackedIntSize) other).packed;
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
