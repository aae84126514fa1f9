package app.core;

/** The wallpaper provider the registry hands out (KeyedSlot 29). */
public final class WallpaperProvider {
}
