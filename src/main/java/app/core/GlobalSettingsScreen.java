package app.core;

/**
 * The global settings sheet (SwitchAction 3): the background colour mode, hiding the status bar,
 * the scrollbar and the favourites' labels, and tinting the wallpaper. themeDescriber is a
 * ThemeDescriber and launcherController a dralalio.launcher.niagarald.LauncherController.
 */
public final class GlobalSettingsScreen {
    public final Object themeDescriber;
    public final Object launcherController;
    public final BooleanSetting hideStatusBar;
    public final BooleanSetting hideScrollbar;
    public final BooleanSetting hideFavoritesLabels;
    public final BooleanSetting tintWallpaper;

    public GlobalSettingsScreen(Object themeDescriber, Object launcherController, BooleanSetting hideStatusBar,
                                BooleanSetting hideScrollbar, BooleanSetting hideFavoritesLabels, BooleanSetting tintWallpaper) {
        this.themeDescriber = themeDescriber;
        this.launcherController = launcherController;
        this.hideStatusBar = hideStatusBar;
        this.hideScrollbar = hideScrollbar;
        this.hideFavoritesLabels = hideFavoritesLabels;
        this.tintWallpaper = tintWallpaper;
    }
}
