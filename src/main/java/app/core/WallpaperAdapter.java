package app.core;

/** The adapter whose tiles show wallpaper images. */
public interface WallpaperAdapter {
}
