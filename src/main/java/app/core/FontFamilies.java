package app.core;

/** The system font families, by the values of the textStyleFontFamily attribute's enum. */
public final class FontFamilies {
    public static final String[] NAMES = {"sans-serif", "serif", "monospace"};

    private FontFamilies() {
    }
}
