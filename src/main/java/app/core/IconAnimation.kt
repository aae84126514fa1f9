package app.core

import android.graphics.Paint

/**
 * Draws one doodle icon onto the canvas of a [CanvasDrawer]: every path of [data] scaled from the
 * 24 unit grid by [scale], wobbled by [AnimatedIconLoader.morphPath] with a seed taken from [seed]
 * and the path's index, and painted in the colour of its type from [style].
 */
class IconAnimation(
    @JvmField val loader: AnimatedIconLoader,
    @JvmField val style: AccumulationRate,
    @JvmField val scale: Float,
    @JvmField val size: Int,
    @JvmField val seed: Long,
    @JvmField val data: PathData,
) : Action {
    override fun invoke(argument: Any?): Any? {
        val canvas = (argument as CanvasDrawer).canvas
        loader.matrix.setScale(scale, scale)
        loader.strokePaint.strokeWidth = STROKE_WIDTH * scale
        data.paths.forEachIndexed { index, typed ->
            val paint: Paint
            val color: Int
            when (typed.type) {
                3 -> {
                    paint = loader.strokePaint
                    color = style.secondary
                }
                2 -> {
                    paint = loader.fillPaint
                    color = style.accent
                }
                else -> {
                    paint = loader.fillPaint
                    color = style.primary
                }
            }
            // Fully transparent roles are skipped rather than drawn invisibly.
            if (color ushr 24 == 0) return@forEachIndexed
            paint.color = color
            loader.tempPath.set(typed.path)
            loader.tempPath.transform(loader.matrix)
            canvas.drawPath(loader.morphPath(loader.tempPath, seed + index, scale), paint)
        }
        return null
    }

    private companion object {
        /** The stroke width on the 24 unit grid. */
        const val STROKE_WIDTH = 1.6f
    }
}
