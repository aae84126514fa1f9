package app.core;

/** The font of a theme. */
public final class FontConfig {
    public final FontFamily family;

    public FontConfig(FontFamily family) {
        this.family = family;
    }
}
