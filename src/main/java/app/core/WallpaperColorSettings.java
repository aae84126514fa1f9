/*
 * Stores the wallpaper text colour mode as an int in shared preferences, read back through a
 * supplier and written by setColorMode.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.function.Supplier;

/** How text on the wallpaper is coloured: colorMode 0 follows the wallpaper, 1 light, 2 dark. */
public final class WallpaperColorSettings {
    public static final String KEY_COLOR_MODE = "dralalio.launcher.key.ON_WALLPAPER_COLOR_MODE";

    public final SharedPreferences preferences;
    public final Supplier<Integer> colorMode;

    public WallpaperColorSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        // The supplier reads the preference on every get, so a later setColorMode is seen; an
        // unset key gives 0.
        this.colorMode = () -> preferences.getInt(KEY_COLOR_MODE, 0);
    }

    public void setColorMode(int mode) {
        preferences.edit().putInt(KEY_COLOR_MODE, mode).apply();
    }
}
