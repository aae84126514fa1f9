package app.core;

/** A wallpaper source of the theme kind. */
public abstract class ThemeWallpaperSource implements WallpaperSource {
}
