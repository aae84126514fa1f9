package app.core;

/**
 * A built-in font, by the font mode it stands for: 0 the system font, 2 the primary default, 3
 * the accent font. Its string form is its analytics id.
 */
public final class BuiltInFont implements FontChoice {
    public final int mode;

    public BuiltInFont(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BuiltInFont && ((BuiltInFont) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode;
    }

    @Override
    public String toString() {
        return "built_in_font_" + mode;
    }
}
