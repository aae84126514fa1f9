package app.core

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * Draws the content, then the border of a rounded rectangle whose corners all have one radius:
 * the whole shape when the border fills it; the shape less its inside when the corners are
 * tighter than half the stroke; otherwise a stroke along the rectangle inset by half a stroke,
 * with the radius less half a stroke. Radius, offset and size are packed x high, y low.
 */
class RoundRectBorderDraw(
    @JvmField val fillArea: Boolean,
    @JvmField val brush: SolidBrush?,
    @JvmField val cornerRadius: Long,
    @JvmField val halfStroke: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val topLeft: Long,
    @JvmField val borderSize: Long,
    @JvmField val stroke: StrokeStyle,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val brush = composeBrush(brush)
        val radius = CornerRadius(CornerRadii.x(cornerRadius), CornerRadii.y(cornerRadius))
        scope.drawContent()
        when {
            fillArea -> scope.drawRoundRect(brush, cornerRadius = radius)
            radius.x < halfStroke ->
                scope.clipRect(strokeWidth, strokeWidth, scope.size.width - strokeWidth, scope.size.height - strokeWidth, ClipOp.Difference) {
                    drawRoundRect(brush, cornerRadius = radius)
                }
            else -> {
                val inset = CornerRadii.shrink(cornerRadius, halfStroke)
                scope.drawRoundRect(
                    brush,
                    Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
                    Size(Float.fromBits((borderSize shr 32).toInt()), Float.fromBits(borderSize.toInt())),
                    CornerRadius(CornerRadii.x(inset), CornerRadii.y(inset)),
                    style = composeStyle(stroke),
                )
            }
        }
    }
}
