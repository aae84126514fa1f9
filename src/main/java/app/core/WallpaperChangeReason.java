package app.core;

/** Created when the wallpaper changed. */
public final class WallpaperChangeReason implements CreationReason {
    public static final WallpaperChangeReason INSTANCE = new WallpaperChangeReason();

    private WallpaperChangeReason() {
    }
}
