package app.core;

/** The colour palette of the theme; a dark-on-light grey palette unless a host provides one. */
public final class PaletteLocal {
    public static final CompositionLocalKey INSTANCE = new CompositionLocalKey(
            () -> new ColorPalette(0xFF1C1B1F, 0xFF49454F, 0xFFE7E0EC));

    private PaletteLocal() {
    }
}
