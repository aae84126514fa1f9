package app.core

import android.graphics.Bitmap
import dralalio.launcher.theming.editor.WallpaperCropView

/**
 * Puts the editor's state on its wallpaper crop view, by kind: 0 takes the edit mode (a user
 * theme's wallpaper is shown as it is and can't be moved); 1 takes the outcome of reading the
 * wallpaper and shows it, or nothing when it failed.
 */
class WallpaperStateBlock(
    private val wallpaperView: WallpaperCropView,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> wallpaperView.setEditing(value !is EditingUserTheme)
            else -> wallpaperView.setBitmap((value as Result<Bitmap>).getOrNull())
        }
    }
}
