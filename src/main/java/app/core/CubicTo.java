/*
 * Holds one cubic Bezier step of a path as six absolute coordinates: first control point, second
 * control point, then end point. equals and hashCode read the same six fields in the same order,
 * so equal commands always hash alike and work as map or set keys.
 */
package app.core;

/**
 * Immutable cubic Bezier command with absolute control and end points.
 * Equality compares with Float.compare, matching Float.hashCode.
 */
public final class CubicTo extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(3);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CubicTo)) {
            return false;
        }
        CubicTo o = (CubicTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with the bit-based hashes below.
        return Float.compare(x1, o.x1) == 0
                && Float.compare(y1, o.y1) == 0
                && Float.compare(x2, o.x2) == 0
                && Float.compare(y2, o.y2) == 0
                && Float.compare(x3, o.x3) == 0
                && Float.compare(y3, o.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding, so field order matters: swapping x1 and y1
        // usually changes the hash.
        int result = 0;
        result = result * 31 + Float.hashCode(x1);
        result = result * 31 + Float.hashCode(y1);
        result = result * 31 + Float.hashCode(x2);
        result = result * 31 + Float.hashCode(y2);
        result = result * 31 + Float.hashCode(x3);
        result = result * 31 + Float.hashCode(y3);
        return result;
    }

    @Override
    public final String toString() {
        return "CubicTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ", x3=" + x3 + ", y3=" + y3 + ")";
    }
}
