package app.core;

/** The source that wallpaper information is fetched from. */
public interface WallpaperApi {
    /** The stored wallpaper with that id, or null when none is stored. */
    WallpaperItem fetchWallpaper(String id);
}
