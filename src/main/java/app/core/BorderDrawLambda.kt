package app.core

import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content, then fills a border path with the brush: kind 15 the path of a PathOutline
 * (a border that covers the whole shape), kind 14 a DrawPath (a rounded border).
 */
class BorderDrawLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val brush: SolidBrush?,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val path = if (kind == 15) (target as PathOutline).path else target as DrawPath
        scope.drawContent()
        scope.drawPath(path.path.asComposePath(), composeBrush(brush))
    }
}
