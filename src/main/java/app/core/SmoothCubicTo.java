/*
 * Stores four coordinates, fixed once it is built, and gives value semantics over them, so two
 * commands built from the same numbers are equal and hash alike.
 */
package app.core;

/**
 * Immutable smooth cubic Bezier command; its first control point mirrors the previous one.
 * Equality compares with Float.compare, matching Float.hashCode.
 */
public final class SmoothCubicTo extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public SmoothCubicTo(float x1, float y1, float x2, float y2) {
        super(3);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check skips the four comparisons when an object is compared with itself.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmoothCubicTo)) {
            return false;
        }
        SmoothCubicTo o = (SmoothCubicTo) other;
        // Float.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, so equal
        // commands always get equal hashes.
        return Float.compare(x1, o.x1) == 0
                && Float.compare(y1, o.y1) == 0
                && Float.compare(x2, o.x2) == 0
                && Float.compare(y2, o.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order x1, y1, x2, y2, so swapping two
        // coordinates usually changes the hash.
        int result = 0;
        result = result * 31 + Float.hashCode(x1);
        result = result * 31 + Float.hashCode(y1);
        result = result * 31 + Float.hashCode(x2);
        result = result * 31 + Float.hashCode(y2);
        return result;
    }

    @Override
    public final String toString() {
        // String concatenation prints each float in Java's default form, for example
        // SmoothCubicTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
        return "SmoothCubicTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ")";
    }
}
