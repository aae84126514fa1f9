package app.core;

/** A text size: its unit in the upper 32 bits, its float value in the lower 32 (packedValue). */
public final class PackedUnit {
    public static final UnitType[] UNIT_TYPES = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    /** No unit and a NaN value. */
    public static final long UNSPECIFIED = UnitPacking.pack(0L, Float.NaN);

    public final long packedValue;

    public PackedUnit(long packedValue) {
        this.packedValue = packedValue;
    }
}
