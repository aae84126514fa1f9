package app.core

/** Told when the host's theme or wallpaper changes while a theme preview is shown. */
interface PreviewCallbacks {
    fun onThemeChanged(item: ThemePreviewItem, theme: Any?)

    fun onWallpaperChanged(item: ThemePreviewItem, wallpaper: Any?)
}
