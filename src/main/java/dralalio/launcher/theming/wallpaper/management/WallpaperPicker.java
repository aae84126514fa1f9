package dralalio.launcher.theming.wallpaper.management;

/** The wallpaper picker the registry hands out (wallpaper module). */
public final class WallpaperPicker {
}
