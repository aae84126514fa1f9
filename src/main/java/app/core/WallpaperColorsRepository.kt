package app.core

/** The wallpapers' colours. */
class WallpaperColorsRepository
