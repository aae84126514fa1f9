/*
 * A path command holding one y coordinate and passing 3 to PathCommand, with equality and hashing
 * over y alone.
 */
package app.core;

/**
 * Immutable vertical line command to an absolute y.
 * Equality compares with Float.compare, matching Float.hashCode.
 */
public final class VerticalTo extends PathCommand {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalTo)) {
            return false;
        }
        VerticalTo o = (VerticalTo) other;
        // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==, which keeps
        // equals in step with hashCode.
        return Float.compare(y, o.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(y);
        return result;
    }

    @Override
    public final String toString() {
        return "VerticalTo(y=" + y + ")";
    }
}
