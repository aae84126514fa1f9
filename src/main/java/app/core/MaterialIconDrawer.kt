package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.icon.IconShape
import java.util.Random

/** The Material style: a plate of [shape] in the primary colour, the fills in the accent, the stroke in the secondary. */
class MaterialIconDrawer(context: Context, private val style: IconStyle, private val shape: IconShape) :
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
}
