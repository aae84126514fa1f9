package app.core

/** An image of a wallpaper the app brings, loaded from imageUrl. */
interface WallpaperImage {
    val imageUrl: String
}
