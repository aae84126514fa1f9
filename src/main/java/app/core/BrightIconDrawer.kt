package app.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import dralalio.launcher.icon.IconShape
import java.util.Random

/** The Bright style: a saturated plate of [shape], light fills and a white stroke. */
class BrightIconDrawer(context: Context, private val style: IconStyle, private val shape: IconShape) :
    IconDrawerBase(context, style) {

    override suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Drawable {
        val palette = style.iconSource.load(key)
        return stack(
            gridSize, 1,
            plate(shape, palette.primary, gridSize),
            fill(GLYPH, palette.accent),
            stroke(GLYPH, palette.secondary),
        )
    }

    companion object {
        /** A vivid palette of a hue drawn from [random]. */
        @JvmStatic
        fun randomPalette(random: Random): AccumulationRate {
            val hue = random.nextDouble() * 360.0
            return AccumulationRate(
                primary = OklchColor(l = 0.68, c = 0.17, h = hue).toArgb(),
                secondary = Color.WHITE,
                accent = OklchColor(l = 0.9, c = 0.08, h = (hue + 30.0) % 360.0).toArgb(),
            )
        }

        /** One palette for every icon, shading from the seed's hue to a neighbouring one. */
        @JvmStatic
        fun derivePalette(seed: OklchColor): AccumulationRate = AccumulationRate(
            primary = OklchColor(l = 0.72, c = 0.15, h = seed.h).toArgb(),
            secondary = Color.WHITE,
            accent = OklchColor(l = 0.9, c = 0.1, h = (seed.h + 60.0) % 360.0).toArgb(),
        )
    }
}
