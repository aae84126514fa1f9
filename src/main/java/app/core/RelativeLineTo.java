/*
 * Immutable path command that holds a line offset dx, dy, with value-based equals, hashCode and
 * toString.
 */
package app.core;

public final class RelativeLineTo extends PathCommand {
    public final float dx;

    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RelativeLineTo))
            return false;
        RelativeLineTo relativeLineTo = (RelativeLineTo)other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return (Float.compare(this.dx, relativeLineTo.dx) != 0) ? false : ((Float.compare(this.dy, relativeLineTo.dy) != 0) ? false : true);
    }

    public final int hashCode() {
        // Example: dx 1 and dy 2 hash to Float.hashCode(1f) * 31 + Float.hashCode(2f).
        return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
    }

    public final String toString() {
        return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
