package app.core;

/** The key of the font sheet's "wallpaper_color_mode" row; its string form is its analytics id. */
public final class WallpaperColorModeKey {
    public static final WallpaperColorModeKey INSTANCE = new WallpaperColorModeKey();

    private WallpaperColorModeKey() {
    }

    @Override
    public String toString() {
        return "wallpaper_color_mode";
    }
}
