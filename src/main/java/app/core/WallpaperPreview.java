package app.core;

/** The preview a wallpaper load keeps while it is suspended. */
public interface WallpaperPreview {
}
