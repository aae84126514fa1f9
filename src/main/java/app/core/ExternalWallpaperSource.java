package app.core;

/** A wallpaper source of the external kind. */
public abstract class ExternalWallpaperSource implements WallpaperSource {
}
