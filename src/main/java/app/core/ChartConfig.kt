package app.core

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A border around a shape (its width, brush and shape) and the cache its drawing reuses;
 * [drawBorder] is the border's draw-cache block (ActionHandler case 18).
 */
class ChartConfig(
    var borderWidth: Dp,
    @JvmField var brush: Brush,
    @JvmField var shape: Shape,
) {
    @JvmField var borderCache: BorderDrawCache? = null

    /** The bitmap, canvas, draw scope and path that drawing a path-shaped border reuses. */
    class BorderDrawCache {
        @JvmField var image: ImageBitmap? = null
        @JvmField var canvas: Canvas? = null
        @JvmField var canvasScope: CanvasDrawScope? = null
        @JvmField var borderPath: Path? = null

        /** The cached path, reset, because it still holds the previous outline. */
        fun obtainPath(): Path = (borderPath ?: Path().also { borderPath = it }).apply { reset() }
    }

    fun drawBorder(scope: CacheDrawScope): DrawResult = with(scope) {
        // A negative scaled width or a size with an empty side skips all border drawing.
        if (!(borderWidth.toPx() >= 0f && size.minDimension > 0f)) {
            return onDrawWithContent { drawContent() }
        }
        // A border width of zero still draws a one-pixel hairline; the stroke is at most half
        // the shorter side, rounded up.
        val strokeWidth = if (borderWidth == Dp.Hairline) 1f else ceil(borderWidth.toPx())
        val min = min(strokeWidth, ceil(size.minDimension / 2f))
        val halfStroke = min / 2f
        val topLeft = Offset(halfStroke, halfStroke)
        val borderSize = Size(size.width - min, size.height - min)
        // The stroke covers the whole shape, so it is drawn filled.
        val fillArea = min * 2f > size.minDimension
        val brush = brush
        when (val outline = shape.createOutline(size, layoutDirection, this)) {
            is Outline.Generic -> {
                val path = outline.path
                if (fillArea) {
                    return onDrawWithContent {
                        drawContent()
                        drawPath(path, brush)
                    }
                }
                // With a solid colour, that colour at full alpha tints an alpha-only bitmap.
                val tint: ColorFilter?
                val bitmapConfig: ImageBitmapConfig
                if (brush is SolidColor) {
                    tint = ColorFilter.tint(brush.value.copy(alpha = 1f))
                    bitmapConfig = ImageBitmapConfig.Alpha8
                } else {
                    tint = null
                    bitmapConfig = ImageBitmapConfig.Argb8888
                }
                val bounds = path.getBounds()
                val cache = borderCache ?: BorderDrawCache().also { borderCache = it }
                val maskPath = cache.obtainPath()
                maskPath.addRect(bounds)
                maskPath.op(maskPath, path, PathOperation.Difference)
                val bitmapSize = IntSize(ceil(bounds.right - bounds.left).toInt(), ceil(bounds.bottom - bounds.top).toInt())
                var image = cache.image
                var canvas = cache.canvas
                // A cached Argb8888 image matches any requested config.
                val configMatches = image?.config == ImageBitmapConfig.Argb8888 || bitmapConfig == image?.config
                if (image == null || canvas == null || size.width > image.width || size.height > image.height || !configMatches) {
                    image = ImageBitmap(bitmapSize.width, bitmapSize.height, bitmapConfig).also { cache.image = it }
                    canvas = Canvas(image).also { cache.canvas = it }
                }
                val canvasScope = cache.canvasScope ?: CanvasDrawScope().also { cache.canvasScope = it }
                val drawSize = bitmapSize.toSize()
                canvasScope.draw(this, layoutDirection, canvas, drawSize) {
                    // A reused bitmap still holds pixels from the previous draw.
                    drawRect(Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                    translate(-bounds.left, -bounds.top) {
                        drawPath(path, brush, style = Stroke(min * 2f))
                        scale((size.width + 1f) / size.width, (size.height + 1f) / size.height) {
                            drawPath(maskPath, brush, blendMode = BlendMode.Clear)
                        }
                    }
                }
                image.prepareToDraw()
                val bitmap = image
                return onDrawWithContent {
                    drawContent()
                    translate(bounds.left, bounds.top) {
                        drawImage(bitmap, srcSize = bitmapSize, colorFilter = tint)
                    }
                }
            }
            is Outline.Rounded -> {
                val roundRect = outline.roundRect
                if (roundRect.isSimple) {
                    val cornerRadius = roundRect.topLeftCornerRadius
                    val stroke = Stroke(min)
                    return onDrawWithContent {
                        drawContent()
                        when {
                            fillArea -> drawRoundRect(brush, cornerRadius = cornerRadius)
                            cornerRadius.x < halfStroke ->
                                clipRect(min, min, size.width - min, size.height - min, ClipOp.Difference) {
                                    drawRoundRect(brush, cornerRadius = cornerRadius)
                                }
                            else -> drawRoundRect(brush, topLeft, borderSize, shrink(cornerRadius, halfStroke), style = stroke)
                        }
                    }
                }
                val cache = borderCache ?: BorderDrawCache().also { borderCache = it }
                val borderPath = cache.obtainPath()
                borderPath.addRoundRect(roundRect)
                // The inner round rect is inset by the stroke and placed from 0 on both axes.
                if (!fillArea) {
                    val innerPath = Path()
                    innerPath.addRoundRect(
                        RoundRect(
                            min, min, roundRect.width - min, roundRect.height - min,
                            shrink(roundRect.topLeftCornerRadius, min), shrink(roundRect.topRightCornerRadius, min),
                            shrink(roundRect.bottomRightCornerRadius, min), shrink(roundRect.bottomLeftCornerRadius, min),
                        )
                    )
                    borderPath.op(borderPath, innerPath, PathOperation.Difference)
                }
                return onDrawWithContent {
                    drawContent()
                    drawPath(borderPath, brush)
                }
            }
            is Outline.Rectangle -> {
                // Filled, the rect covers the whole size; stroked, it is inset by half a stroke.
                val offset = if (fillArea) Offset.Zero else topLeft
                val rectSize = if (fillArea) size else borderSize
                val style: DrawStyle = if (fillArea) Fill else Stroke(min)
                return onDrawWithContent {
                    drawContent()
                    drawRect(brush, offset, rectSize, style = style)
                }
            }
        }
    }

    private fun shrink(radius: CornerRadius, value: Float): CornerRadius =
        CornerRadius(max(0f, radius.x - value), max(0f, radius.y - value))
}
