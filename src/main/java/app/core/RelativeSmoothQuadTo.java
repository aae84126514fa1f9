/*
 * Holds one relative smooth quadratic Bezier segment as a single end offset from the current
 * point, with value equality and hashing over both floats.
 */
package app.core;

/**
 * Immutable smooth quadratic Bezier command to a point relative to the current one.
 * Equality compares with Float.compare, matching Float.hashCode.
 */
public final class RelativeSmoothQuadTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeSmoothQuadTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeSmoothQuadTo)) {
            return false;
        }
        RelativeSmoothQuadTo o = (RelativeSmoothQuadTo) other;
        // NaN offsets compare equal and signed zeros compare unequal, matching Float.hashCode.
        return Float.compare(dx, o.dx) == 0
                && Float.compare(dy, o.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Field order matters: (dx=0, dy=1) hashes to 1065353216, while (dx=1, dy=0) wraps
        // 1065353216 * 31 to -1333788672.
        result = result * 31 + Float.hashCode(dx);
        result = result * 31 + Float.hashCode(dy);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeSmoothQuadTo(dx=" + dx + ", dy=" + dy + ")";
    }
}
