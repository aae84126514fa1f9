package app.core

import java.io.Serializable

/**
 * The wallpaper the picker previews (saved state "state_wallpaper_source"): the current system
 * wallpaper, an image the user picked (its content uri), or one the app brings.
 */
sealed class WallpaperSource2 : Serializable {
    data object Current : WallpaperSource2()

    data class Picked(val uri: String) : WallpaperSource2()

    data class Bundled(override val imageUrl: String) : WallpaperSource2(), WallpaperImage
}
