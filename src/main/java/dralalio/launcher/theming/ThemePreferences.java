package dralalio.launcher.theming;

import android.content.SharedPreferences;

import app.core.ThemeSettings;

/** The theme settings kept in the launcher's preferences. */
public final class ThemePreferences extends ThemeSettings {
    public static final String KEY_THEME_COLOR_OVERRIDE = "dralalio.launcher.key.THEME_COLOR_OVERRIDE";
    public static final String KEY_WALLPAPER_EXPOSURE = "dralalio.launcher.key.WALLPAPER_EXPOSURE";

    public final SharedPreferences preferences;

    public ThemePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Stores the colour the theme is drawn in; with commit true it is written before returning. */
    public void setThemeColor(int color, boolean commit) {
        write(this.preferences.edit().putInt(KEY_THEME_COLOR_OVERRIDE, color), commit);
    }

    /** Stores how much the wallpaper is darkened or lightened behind the home screen. */
    public void setWallpaperExposure(int exposure, boolean commit) {
        write(this.preferences.edit().putInt(KEY_WALLPAPER_EXPOSURE, exposure), commit);
    }

    public int getWallpaperExposure() {
        return this.preferences.getInt(KEY_WALLPAPER_EXPOSURE, 0);
    }

    private static void write(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
