package app.core;

/**
 * The composition local of the theme's colours; by default a progress bar is white on a
 * translucent white track, which shows on the dark video scene.
 */
public final class ColorLocals {
    public static final CoverTray LOCAL_COLORS = new CoverTray("LocalColors",
            () -> new ThemeColors(0x4DFFFFFFL << 32, 0xFFFFFFFFL << 32));

    private ColorLocals() {
    }
}
