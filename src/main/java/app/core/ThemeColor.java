package app.core;

/**
 * The accent colour of a theme, as an ARGB value.
 */
public final class ThemeColor {
    public final int value;

    public ThemeColor(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThemeColor && ((ThemeColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "ThemeColor(value=" + value + ")";
    }
}
