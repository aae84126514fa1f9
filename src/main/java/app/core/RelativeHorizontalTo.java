/*
 * Value type for a horizontal line by a relative x offset. equals and hashCode both rest on that
 * single float, and toString shows it.
 */
package app.core;

/**
 * Immutable horizontal line command by a relative offset.
 * Equality compares with Float.compare, matching Float.hashCode.
 */
public final class RelativeHorizontalTo extends PathCommand {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo o = (RelativeHorizontalTo) other;
        // With Float.compare, NaN equals NaN, and 0.0f and -0.0f are not equal.
        return Float.compare(dx, o.dx) == 0;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The hash is the float's bit pattern: dx = 1.0f gives 1065353216, and -0.0f gives
        // -2147483648 while 0.0f gives 0.
        result = result * 31 + Float.hashCode(dx);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + dx + ")";
    }
}
