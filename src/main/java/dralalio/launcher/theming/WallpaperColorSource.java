package dralalio.launcher.theming;

import android.app.WallpaperManager;

/** Reads the wallpaper colours through the wallpaper manager it is given. */
public final class WallpaperColorSource {
    public final WallpaperManager source;

    public WallpaperColorSource(WallpaperManager source) {
        this.source = source;
    }
}
