/*
 * Value type for a relative cubic curve: six offsets from the current point, for the first control
 * point, the second control point and the end point. equals, hashCode and toString all cover the
 * same six fields in the same order, so equal commands hash alike.
 */
package app.core;

/**
 * Immutable cubic Bezier command with control and end points relative to the current point.
 * Equality compares with Float.compare, matching Float.hashCode.
 */
public final class RelativeCubicTo extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(3);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCubicTo)) {
            return false;
        }
        RelativeCubicTo o = (RelativeCubicTo) other;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==;
        // both follow the float bit patterns that Float.hashCode hashes.
        return Float.compare(dx1, o.dx1) == 0
                && Float.compare(dy1, o.dy1) == 0
                && Float.compare(dx2, o.dx2) == 0
                && Float.compare(dy2, o.dy2) == 0
                && Float.compare(dx3, o.dx3) == 0
                && Float.compare(dy3, o.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 with int overflow wrapping. Example: all six offsets 0.0f
        // hash to 0, while setting only dy3 to -0.0f gives Integer.MIN_VALUE, so the two commands
        // differ, as equals says.
        int result = 0;
        result = result * 31 + Float.hashCode(dx1);
        result = result * 31 + Float.hashCode(dy1);
        result = result * 31 + Float.hashCode(dx2);
        result = result * 31 + Float.hashCode(dy2);
        result = result * 31 + Float.hashCode(dx3);
        result = result * 31 + Float.hashCode(dy3);
        return result;
    }

    @Override
    public final String toString() {
        // Each offset is printed by Java's float-to-string conversion, so 1.0f shows as "1.0" and
        // NaN as "NaN".
        return "RelativeCubicTo(dx1=" + dx1 + ", dy1=" + dy1 + ", dx2=" + dx2 + ", dy2=" + dy2 + ", dx3=" + dx3 + ", dy3=" + dy3 + ")";
    }
}
