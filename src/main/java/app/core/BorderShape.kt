package app.core

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The shape a border follows; its outline at a size comes as a path, rounded or plain rectangle. */
class BorderShape(private val shape: Shape) {
    /** The outline at a size packed as the width's float bits in the high 32 bits, the height's low. */
    fun createOutline(size: Long, layoutDirection: LayoutDir, density: DensityInfo): ShapeOutline {
        val direction = if (layoutDirection == LayoutDir.RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
        val outlineSize = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        return when (val outline = shape.createOutline(outlineSize, direction, Density(density.density))) {
            is Outline.Generic -> PathOutline(PathHolder(outline.path.asAndroidPath()))
            is Outline.Rounded -> outline.roundRect.let {
                RoundedOutline(
                    RoundedRect(
                        it.left, it.top, it.right, it.bottom, packed(it.topLeftCornerRadius),
                        packed(it.topRightCornerRadius), packed(it.bottomRightCornerRadius), packed(it.bottomLeftCornerRadius),
                    )
                )
            }
            is Outline.Rectangle -> RectOutline()
        }
    }

    private fun packed(radius: CornerRadius): Long = CornerRadii.of(radius.x, radius.y)
}
