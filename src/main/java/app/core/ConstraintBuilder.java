package app.core;

/** Packs size constraints into a long: min width, max width, min height, max height, 16 bits each. */
public final class ConstraintBuilder {
    /** A max that stands for no limit. */
    public static final int INFINITY = 0xFFFF;

    private ConstraintBuilder() {
    }

    public static long build(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) minWidth << 48) | ((long) Math.min(maxWidth, INFINITY) << 32)
                | ((long) minHeight << 16) | Math.min(maxHeight, INFINITY);
    }
}
