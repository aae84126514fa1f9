package app.core;

/** The unit of a PackedUnit, kept in the upper 32 bits (typeBits): none, sp or em. */
public final class UnitType {
    public final long typeBits;

    public UnitType(long typeBits) {
        this.typeBits = typeBits;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnitType && ((UnitType) other).typeBits == this.typeBits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.typeBits);
    }
}
