package app.core

/** The screens a wallpaper is applied to. */
data class WallpaperApplyOptions(val target: WallpaperTarget)
