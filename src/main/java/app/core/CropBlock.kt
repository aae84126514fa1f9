package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import dralalio.launcher.theming.editor.WallpaperCropView
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/**
 * Kind 26: the part of the bitmap inside the crop view's frame, at the bitmap's own resolution,
 * as a new bitmap; null when the frame covers none of it.
 */
class CropBlock(
    private val wallpaperView: WallpaperCropView,
    private val bitmap: Bitmap,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val inverse = Matrix()
        if (!wallpaperView.matrix.invert(inverse)) return null
        val frame = RectF(wallpaperView.bounds)
        inverse.mapRect(frame)
        val source = Rect(
            frame.left.roundToInt().coerceAtLeast(0),
            frame.top.roundToInt().coerceAtLeast(0),
            frame.right.roundToInt().coerceAtMost(bitmap.width),
            frame.bottom.roundToInt().coerceAtMost(bitmap.height),
        )
        if (source.width() <= 0 || source.height() <= 0) return null
        val cropped = Bitmap.createBitmap(source.width(), source.height(), Bitmap.Config.ARGB_8888)
        Canvas(cropped).drawBitmap(bitmap, source, Rect(0, 0, source.width(), source.height()), null)
        return cropped
    }
}
