package dralalio.launcher.theming.wallpaper

/** The system refused the wallpaper, or it could not be read back from its file. */
class WallpaperApplyFailed(cause: Throwable?) : WallpaperException("Failed to apply wallpaper", cause)
