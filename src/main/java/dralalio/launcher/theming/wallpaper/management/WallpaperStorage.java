package dralalio.launcher.theming.wallpaper.management;

/** The wallpaper storage the registry hands out (wallpaper module). */
public final class WallpaperStorage {
}
