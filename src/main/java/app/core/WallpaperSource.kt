package app.core

/**
 * Where the information on a wallpaper is fetched from, by the wallpaper's id; the registry hands
 * out WallpaperRepository as it (IdKey 26).
 */
interface WallpaperSource {
    suspend fun fetchWallpaper(id: String): Result<WallpaperItem?>
}
