/*
 * Holds the favourites' top padding fraction and compares instances by that float value.
 */
package app.core;

/**
 * The favourites' top padding as a fraction of its default (1.0 keeps the default).
 */
public final class TopPadding {
    public final float percentage;

    public TopPadding(float percentage) {
        this.percentage = percentage;
    }

    public static String describe(float percentage) {
        return "TopPadding(percentage=" + percentage + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode, so equal instances hash alike.
        return other instanceof TopPadding && Float.compare(percentage, ((TopPadding) other).percentage) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percentage);
    }

    @Override
    public String toString() {
        return describe(percentage);
    }
}
