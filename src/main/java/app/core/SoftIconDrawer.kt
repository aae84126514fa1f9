package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.icon.IconShape
import java.util.Random

/** The Soft style: a pale plate of [shape], pale fills and a dark stroke in the accent colour. */
class SoftIconDrawer(context: Context, private val style: IconStyle, private val shape: IconShape) :
    IconDrawerBase(context, style) {

    override suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Drawable {
        val palette = style.iconSource.load(key)
        return stack(
            gridSize, 1,
            plate(shape, palette.primary, gridSize),
            fill(GLYPH, palette.secondary),
            stroke(GLYPH, palette.accent),
        )
    }
}
