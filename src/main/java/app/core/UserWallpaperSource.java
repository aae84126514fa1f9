package app.core;

/** A wallpaper source of the user kind. */
public abstract class UserWallpaperSource implements WallpaperSource {
}
