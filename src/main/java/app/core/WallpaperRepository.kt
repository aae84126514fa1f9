package app.core

import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the information related to the user's wallpaper on `Dispatchers.IO`. */
class WallpaperRepository(
    private val dataSource: WallpaperApi,
) : WallpaperSource {

    override suspend fun fetchWallpaper(id: String): Result<WallpaperItem?> =
        withContext(Dispatchers.IO) {
            return@withContext runCatching { dataSource.fetchWallpaper(id) }
        }

    /**
     * Loads wallpaper information associated with the given [WallpaperSettings] on `Dispatchers.IO`.
     *
     * @param wallpaperSettings - the [WallpaperSettings] to load [WallpaperItem] for.
     * @return a [Result] holding the [WallpaperItem] describing the display information
     */
    suspend fun loadWallpaper(wallpaperSettings: WallpaperSettings): Result<WallpaperItem> = withContext(
        Dispatchers.IO
    ) {
        // Any exception thrown during the conversion, including the error below, becomes a failed
        // Result.
        return@withContext runCatching { wallpaperSettings.toWallpaperItem() }
    }

    /**
     * Returns this [WallpaperSettings] as [WallpaperItem] with a randomly generated resource id.
     */
    private fun WallpaperSettings.toWallpaperItem(): WallpaperItem {
        val wallpaperType = when (this) {
            is ExternalWallpaperRequest -> WallpaperType.EXTERNAL_WALLPAPER
            is WallpaperCollectionRequest -> WallpaperType.WALLPAPER_COLLECTION
            is ThemeWallpaperRequest -> WallpaperType.THEME_WALLPAPER
            is UserWallpaperRequest -> WallpaperType.USER_WALLPAPER
        }

        val sourceIdentifier = when (this) {
            is ExternalWallpaperRequest -> this.wallpaperId.toString()
            is WallpaperCollectionRequest -> this.wallpaperInfo.dataSource.collectionId
            is ThemeWallpaperRequest -> this.themeInfo.dataSource.themeId
            is UserWallpaperRequest -> this.wallpaperId.toString()
        }

        // Only theme requests can be dark; every other request type counts as light.
        val isDarkResource = if (this is ThemeWallpaperRequest) {
            this.isDark
        } else {
            false
        }

        // Dark resources get all bits of 0x2a set; for any other id at least one of them is cleared
        var resourceId = Random.nextInt()
        if (isDarkResource) {
            resourceId = resourceId or 0x2a
        } else if ((resourceId and 0x2a) == 42) {
            // toUInt keeps the remainder in 0..5 even for negative ids, so the else branch is not
            // reached.
            val mask = when ((resourceId.toUInt() % 6u).toInt()) {
                // Each mask clears at least one of bits 1, 3 and 5 and every bit above bit 5,
                // leaving an id in 0..63; e.g. 42 % 6 = 0, and 42 and 61 = 40.
                0 -> 61
                1 -> 55
                2 -> 31
                3 -> 53
                4 -> 23
                5 -> 21
                else -> error("could not generate resource id")
            }
            resourceId = resourceId and mask
        }

        return WallpaperItem(0, this.id(), wallpaperType.value, sourceIdentifier, resourceId, null)
    }

}
