package app.core;

/**
 * Bounds the node's size in dp: minimum and maximum width and height, NaN for no bound;
 * enforceIncoming keeps the result within the bounds the parent gives.
 */
public final class AbsoluteCorners implements SizeModifier {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public AbsoluteCorners(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    /**
     * Two bounds given, the others left out: mask bits 0 to 3 mark minWidth, minHeight, maxWidth
     * and maxHeight as left out (NaN); first and second fill the others in that order. The
     * incoming bounds are enforced.
     */
    public AbsoluteCorners(float first, float second, int mask) {
        this(bound(0, first, second, mask), bound(1, first, second, mask), bound(2, first, second, mask),
                bound(3, first, second, mask), true);
    }

    private static float bound(int position, float first, float second, int mask) {
        if ((mask & (1 << position)) != 0) {
            return Float.NaN;
        }
        int given = 0;
        for (int i = 0; i < position; i++) {
            if ((mask & (1 << i)) == 0) {
                given++;
            }
        }
        return given == 0 ? first : given == 1 ? second : Float.NaN;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AbsoluteCorners)) {
            return false;
        }
        AbsoluteCorners corners = (AbsoluteCorners) other;
        return Float.compare(corners.minWidth, minWidth) == 0 && Float.compare(corners.minHeight, minHeight) == 0
                && Float.compare(corners.maxWidth, maxWidth) == 0 && Float.compare(corners.maxHeight, maxHeight) == 0
                && corners.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight)) * 31 + Boolean.hashCode(enforceIncoming);
    }
}
