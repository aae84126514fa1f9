package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content, then the border of a rectangular shape: a rectangle at offset with the given
 * size (both packed x high, y low), filled or stroked as style says.
 */
class RectBorderDraw(
    @JvmField val brush: SolidBrush?,
    @JvmField val offset: Long,
    @JvmField val rectSize: Long,
    @JvmField val style: DrawStyle,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawRect(
            composeBrush(brush),
            Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())),
            Size(Float.fromBits((rectSize shr 32).toInt()), Float.fromBits(rectSize.toInt())),
            style = composeStyle(style),
        )
    }
}
