package app.core;

/** Box measure policies. */
public final class SolidColor {
    private static final BoxPolicy TOP_START = new BoxPolicy(Placement.TOP_START, false);

    private SolidColor() {
    }

    /** The box policy for the alignment; the common top-start one is shared. */
    public static BoxPolicy create(Placement alignment, boolean propagateMinConstraints) {
        if (alignment == Placement.TOP_START && !propagateMinConstraints) {
            return TOP_START;
        }
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
