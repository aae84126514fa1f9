package app.core;

/** A wallpaper source of the collection kind. */
public abstract class CollectionWallpaperSource implements WallpaperSource {
}
