package app.core;

/** The source that wallpaper information is fetched from. */
public interface WallpaperApi {
}
