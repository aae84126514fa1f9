package dralalio.launcher.theming.wallpaper.management;

/** The wallpaper cache the registry hands out (wallpaper module). */
public final class WallpaperCache {
}
