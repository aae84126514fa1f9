package app.core;

/** The key of the font sheet's "font_scale" row; its string form is its analytics id. */
public final class FontScaleKey {
    public static final FontScaleKey INSTANCE = new FontScaleKey();

    private FontScaleKey() {
    }

    @Override
    public String toString() {
        return "font_scale";
    }
}
