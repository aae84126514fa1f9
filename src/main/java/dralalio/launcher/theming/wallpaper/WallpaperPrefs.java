package dralalio.launcher.theming.wallpaper;

/** The wallpaper preferences the registry hands out (IdKey 21). */
public final class WallpaperPrefs {
}
