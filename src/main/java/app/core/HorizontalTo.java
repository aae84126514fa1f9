/*
 * Holds one x coordinate for a horizontal path step, with value equality and a readable string
 * form.
 */
package app.core;

/**
 * Immutable horizontal line command to an absolute x.
 * Equality compares with Float.compare, matching Float.hashCode.
 */
public final class HorizontalTo extends PathCommand {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo o = (HorizontalTo) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, so
        // equal commands always share a hash.
        return Float.compare(x, o.x) == 0;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(x);
        return result;
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + x + ")";
    }
}
