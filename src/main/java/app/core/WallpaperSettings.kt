package app.core

/** What a wallpaper comes from; id names it among the wallpapers of its kind. */
sealed class WallpaperSettings {
    abstract fun id(): String
}
