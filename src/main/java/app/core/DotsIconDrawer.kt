package app.core

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$Shape`
import java.util.Random

/**
 * The Dots style: each app gets a three by three pattern of dots drawn from [random] (seeded by the
 * style and size, so the pattern stays the same), taking the palette's three colours in turn. The
 * centre dot is always drawn.
 */
class DotsIconDrawer(
    @JvmField val shape: `AnyconsConfig$Dots$Shape`,
    @JvmField val source: IconSource,
) : IconLoader2 {

    override suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Drawable {
        val palette = source.load(key)
        val cells = BooleanArray(9) { it == 4 || random.nextBoolean() }
        return DotsDrawable(shape, palette, cells).apply { setBounds(0, 0, gridSize, gridSize) }
    }

    private class DotsDrawable(
        val shape: `AnyconsConfig$Dots$Shape`,
        val palette: AccumulationRate,
        val cells: BooleanArray,
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun draw(canvas: Canvas) {
            val b = bounds
            val size = minOf(b.width(), b.height()).toFloat()
            val cx = b.exactCenterX()
            val cy = b.exactCenterY()
            val step = size / 3.5f
            // Only the round dot shape exists.
            val radius = when (shape) {
                `AnyconsConfig$Dots$Shape`.DOT -> step * 0.38f
            }
            for (i in cells.indices) {
                if (!cells[i]) continue
                paint.color = when (i % 3) {
                    0 -> palette.primary
                    1 -> palette.secondary
                    else -> palette.accent
                }
                canvas.drawCircle(cx + (i % 3 - 1) * step, cy + (i / 3 - 1) * step, radius, paint)
            }
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object {
        /** Three vivid hues, evenly spaced from one drawn from [random]. */
        @JvmStatic
        fun randomPalette(random: Random): AccumulationRate {
            val hue = random.nextDouble() * 360.0
            return AccumulationRate(
                primary = OklchColor(l = 0.7, c = 0.15, h = hue).toArgb(),
                secondary = OklchColor(l = 0.7, c = 0.15, h = (hue + 120.0) % 360.0).toArgb(),
                accent = OklchColor(l = 0.7, c = 0.15, h = (hue + 240.0) % 360.0).toArgb(),
            )
        }
    }
}
