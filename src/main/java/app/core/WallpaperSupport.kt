package app.core

/** Whether the system lets the app set a wallpaper. */
data class WallpaperSupport(val canSet: Boolean)
