package app.core

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntSize

/**
 * Draws the content, then the border bitmap that the holder has by then (a BitmapImage) at the
 * path bounds' top left. The bitmap size packs the width in the high 32 bits and the height in
 * the low; a tint colours an alpha-only bitmap.
 */
class CachedPathBorderDraw(
    @JvmField val bounds: Bounds,
    @JvmField val bitmapHolder: ObjectHolder,
    @JvmField val bitmapSize: Long,
    @JvmField val tint: TintFilter?,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val image = (bitmapHolder.value as BitmapImage).bitmap.asImageBitmap()
        val colorFilter = tint?.let { ColorFilter.tint(Color(it.color.toULong()), if (it.blendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver) }
        scope.drawContent()
        scope.translate(bounds.left, bounds.top) {
            drawImage(image, srcSize = IntSize((bitmapSize shr 32).toInt(), bitmapSize.toInt()), colorFilter = colorFilter)
        }
    }
}
