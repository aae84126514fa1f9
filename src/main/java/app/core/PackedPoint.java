package app.core;

/** A point: x's float bits in the upper 32 bits, y's in the lower 32. */
public final class PackedPoint {
    public final long packedCoordinates;

    public PackedPoint(long packedCoordinates) {
        this.packedCoordinates = packedCoordinates;
    }
}
