package app.core

/** A theme's or the system's reference to the user wallpaper stored under id. */
data class UserWallpaperReference(val id: UserWallpaperId)
