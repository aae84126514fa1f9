package dralalio.launcher.theming;

/**
 * The background colour settings: the colour mode (0 auto, 1 light, 2 dark, as ColorModeLabels
 * names them) and whether the dark theme uses black.
 */
public final class ThemeSettings {
    public int colorMode;
    public boolean useBlackAsDark;

    public ThemeSettings(int colorMode, boolean useBlackAsDark) {
        this.colorMode = colorMode;
        this.useBlackAsDark = useBlackAsDark;
    }

    public final int colorMode() {
        return colorMode;
    }
}
