package dralalio.launcher.theming;

/** The current theme as text on the wallpaper sees it: darkText when text is drawn dark. */
public final class ThemeController {
    public volatile boolean darkText;

    public ThemeController(boolean darkText) {
        this.darkText = darkText;
    }
}
