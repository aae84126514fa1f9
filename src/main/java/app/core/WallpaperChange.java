package app.core;

/** A change of wallpaper and the source the new one comes from. */
public final class WallpaperChange {
    public final WallpaperSource source;

    public WallpaperChange(WallpaperSource source) {
        this.source = source;
    }
}
