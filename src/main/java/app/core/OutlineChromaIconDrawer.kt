package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import java.util.Random

/**
 * The Chroma outline style: no plate, the stroke in the primary colour, and the foreground fills
 * in the secondary colour where the palette has one (a secondary of 0 leaves them out).
 */
class OutlineChromaIconDrawer(context: Context, private val style: IconStyle) : IconDrawerBase(context, style) {

    override suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Drawable {
        val palette = style.iconSource.load(key)
        val line = stroke(GLYPH, palette.primary)
        return if (palette.secondary != 0) {
            stack(gridSize, 0, fill(GLYPH, palette.secondary, complete = false), line)
        } else {
            stack(gridSize, 0, line)
        }
    }

    companion object {
        /** A light colour of a hue drawn from [random], chroma kept moderate. */
        @JvmStatic
        fun randomPalette(random: Random): AccumulationRate {
            val hue = random.nextDouble() * 360.0
            return AccumulationRate(
                primary = OklchColor(l = 0.87, c = 0.1, h = hue).toArgb(),
                secondary = 0,
                accent = 0,
            )
        }
    }
}
