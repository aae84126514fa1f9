/*
 * Holds the end point of a smooth quadratic segment as a value. Equality, hash and text come only
 * from x and y, and the base receives a fixed command code.
 */
package app.core;

/**
 * Immutable smooth quadratic Bezier command; its control point mirrors the previous one.
 * Equality compares with Float.compare, matching Float.hashCode.
 */
public final class SmoothQuadTo extends PathCommand {
    public final float x;
    public final float y;

    public SmoothQuadTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmoothQuadTo)) {
            return false;
        }
        SmoothQuadTo o = (SmoothQuadTo) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, where == would
        // do the opposite for both.
        return Float.compare(x, o.x) == 0
                && Float.compare(y, o.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Starting from 0, this gives 31 * hash(x) + hash(y), so (1, 2) and (2, 1) usually hash
        // differently.
        result = result * 31 + Float.hashCode(x);
        result = result * 31 + Float.hashCode(y);
        return result;
    }

    @Override
    public final String toString() {
        return "SmoothQuadTo(x=" + x + ", y=" + y + ")";
    }
}
