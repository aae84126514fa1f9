package app.core

/** The wallpapers set before. */
class WallpaperHistory
