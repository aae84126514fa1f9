package app.core;

/** Two floats (their bits) packed into one long: x in the high half, y in the low half. */
public final class PackedPair {
    public final long packed;

    public PackedPair(long packed) {
        this.packed = packed;
    }
}
