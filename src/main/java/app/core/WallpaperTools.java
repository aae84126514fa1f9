package app.core;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

/** Wallpaper colour helpers. */
public final class WallpaperTools {
    private WallpaperTools() {
    }

    /** The primary colour of the home-screen wallpaper, or 0 when the system gives none. */
    public static int primaryColor(WallpaperManager manager) {
        WallpaperColors colors = manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        return colors != null ? colors.getPrimaryColor().toArgb() : 0;
    }
}
