package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import dralalio.launcher.niagarald.LauncherController;
import dralalio.launcher.theming.ThemeSettings;
import dralalio.launcher.ui.HomeActivity;

/**
 * The global settings sheet (SwitchAction 3): the background colour mode, hiding the status bar,
 * the scrollbar and the favourites' labels, and tinting the wallpaper. themeDescriber is a
 * ThemeDescriber and launcherController a dralalio.launcher.niagarald.LauncherController. The home
 * screen follows the status bar and scrollbar settings (applyTo).
 */
public final class GlobalSettingsScreen {
    /** The background colour mode: 0 follows the system, 1 is light and 2 dark. */
    public static final String KEY_COLOR_MODE = "dralalio.launcher.key.BACKGROUND_COLOR_MODE";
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

    /** The settings as the launcher's preferences store them; the colour mode is the app's night mode. */
    public static GlobalSettingsScreen create(Context context, SharedPreferences preferences) {
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        int colorMode = nightMode == AppCompatDelegate.MODE_NIGHT_NO ? 1 : nightMode == AppCompatDelegate.MODE_NIGHT_YES ? 2 : 0;
        return new GlobalSettingsScreen(new ThemeDescriber(context, new ThemeSettings(colorMode, false)),
                new LauncherController(new StatusBarInfo(true)),
                new BooleanSetting(preferences, "dralalio.launcher.key.HIDE_STATUS_BAR", false),
                new BooleanSetting(preferences, "dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME", false),
                new BooleanSetting(preferences, "dralalio.launcher.key.HIDE_DESKTOP_LABELS", false),
                new BooleanSetting(preferences, "dralalio.launcher.key.TINT_WALLPAPER", false));
    }

    /** Makes the stored background colour mode the app's night mode. */
    public static void applyColorMode(SharedPreferences preferences) {
        int mode = preferences.getInt(KEY_COLOR_MODE, 0);
        AppCompatDelegate.setDefaultNightMode(mode == 1 ? AppCompatDelegate.MODE_NIGHT_NO
                : mode == 2 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Shows or hides the home screen's status bar and fast scrollbar as the settings say. */
    public void applyTo(HomeActivity home) {
        WindowInsetsControllerCompat bars = WindowCompat.getInsetsController(home.getWindow(), home.getWindow().getDecorView());
        if (hideStatusBar.get() && ((LauncherController) launcherController).statusBarInfo().canHide) {
            bars.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            bars.hide(WindowInsetsCompat.Type.statusBars());
        } else {
            bars.show(WindowInsetsCompat.Type.statusBars());
        }
        HomeRecyclerController list = home.recyclerController;
        list.scrollbarView.setScrollbarEnabled(!list.iconPackMode && !hideScrollbar.get());
    }
}
