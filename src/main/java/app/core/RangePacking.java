package app.core;

/** Packs a start and an end index into one long. */
public final class RangePacking {
    private RangePacking() {
    }

    /** start in the upper 32 bits, end in the lower 32. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
