package app.core

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The scope a cached draw block runs in: its density, the size and direction it builds for
 * (cacheParams), and drawWith, which gives back the draw that runs on each frame.
 */
class MeasureResult(private val scope: CacheDrawScope) : DensityInfo {
    @JvmField
    val cacheParams: DrawCacheParams = DrawCacheParams(scope)

    override fun getDensity(): Float = scope.density

    fun drawWith(block: (ContentDrawScope) -> Unit): DrawNode = DrawNode(scope.onDrawWithContent(block))
}
