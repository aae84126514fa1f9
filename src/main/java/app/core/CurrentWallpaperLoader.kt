package app.core

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.IOException

/** Reads the current system wallpaper for the picker's preview; throws SecurityException while it may not be read. */
class CurrentWallpaperLoader(private val context: Context) {
    fun load(): PaletteResult {
        val drawable = WallpaperManager.getInstance(context).drawable ?: throw IOException("No wallpaper set")
        // A copy, since buildPaletteBitmap recycles its input and the system's bitmap must stay.
        val bitmap = Bitmap.createBitmap(maxOf(1, drawable.intrinsicWidth), maxOf(1, drawable.intrinsicHeight), Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return UserWallpaperViewModel.buildPaletteBitmap(bitmap, ImageMetadata(null))
    }
}
