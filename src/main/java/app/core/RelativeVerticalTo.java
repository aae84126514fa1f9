/*
 * Holds one relative vertical line segment as a single y offset, with value equality and hashing
 * over that float.
 */
package app.core;

/**
 * Immutable vertical line command by a relative offset.
 * Equality compares with Float.compare, matching Float.hashCode.
 */
public final class RelativeVerticalTo extends PathCommand {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeVerticalTo)) {
            return false;
        }
        RelativeVerticalTo o = (RelativeVerticalTo) other;
        // Float.compare makes NaN equal NaN and keeps 0.0f apart from -0.0f.
        return Float.compare(dy, o.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // With one field the result is just Float.hashCode(dy); the 31 step only keeps the same
        // pattern as the other commands.
        int result = 0;
        result = result * 31 + Float.hashCode(dy);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeVerticalTo(dy=" + dy + ")";
    }
}
