package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import java.util.Random

/**
 * The Watercolor style: a soft round wash of the primary colour fading out at its edge, the fills
 * in the accent and the stroke in the secondary colour.
 */
class WatercolorIconDrawer(context: Context, private val style: IconStyle) : IconDrawerBase(context, style) {

    override suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Drawable {
        val palette = style.iconSource.load(key)
        val wash = GradientDrawable().apply {
            gradientType = GradientDrawable.RADIAL_GRADIENT
            gradientRadius = gridSize / 2f
            colors = intArrayOf(palette.primary, palette.primary, palette.primary and 0x00FFFFFF)
        }
        return stack(gridSize, 1, wash, fill(GLYPH, palette.accent), stroke(GLYPH, palette.secondary))
    }

    companion object {
        /** A pale palette of a hue drawn from [random]. */
        @JvmStatic
        fun randomPalette(random: Random): AccumulationRate {
            val hue = random.nextDouble() * 360.0
            return AccumulationRate(
                primary = OklchColor(l = 0.85, c = 0.09, h = hue).toArgb(),
                secondary = OklchColor(l = 0.35, c = 0.08, h = hue).toArgb(),
                accent = OklchColor(l = 0.93, c = 0.05, h = (hue + 40.0) % 360.0).toArgb(),
            )
        }

        /** Muted tones of the seed's hue for every icon. */
        @JvmStatic
        fun derivePalette(seed: OklchColor): AccumulationRate = AccumulationRate(
            primary = OklchColor(l = 0.85, c = minOf(seed.c, 0.05), h = seed.h).toArgb(),
            secondary = OklchColor(l = 0.35, c = minOf(seed.c, 0.05), h = seed.h).toArgb(),
            accent = OklchColor(l = 0.93, c = minOf(seed.c, 0.03), h = seed.h).toArgb(),
        )
    }
}
