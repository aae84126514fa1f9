package dralalio.launcher.theming;

/** The theme as applied: blackTheme when the dark theme in use is the black one. */
public final class ThemeState {
    public final boolean blackTheme;

    public ThemeState(boolean blackTheme) {
        this.blackTheme = blackTheme;
    }
}
