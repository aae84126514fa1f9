package app.core;

/** Packs a unit type and a float value into one long. */
public final class UnitPacking {
    private UnitPacking() {
    }

    /** The unit's typeBits in the upper 32 bits, the value's float bits in the lower 32. */
    public static long pack(long typeBits, float value) {
        return typeBits | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
