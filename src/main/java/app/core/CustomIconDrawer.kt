package app.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import dralalio.launcher.icon.IconShape
import java.util.Random

/** The Custom style: a plate of [shape] in the seed colour, pale fills of its hue and a white stroke. */
class CustomIconDrawer(
    context: Context,
    @JvmField val config: CustomChoice,
    @JvmField val seed: OklchColor,
    private val shape: IconShape,
) : IconDrawerBase(context, null) {
    private val plateColor = seed.toArgb()
    private val fillColor = OklchColor(l = 0.9, c = minOf(seed.c, 0.05), h = seed.h).toArgb()

    override suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Drawable = stack(
        gridSize, 1,
        plate(shape, plateColor, gridSize),
        fill(GLYPH, fillColor),
        stroke(GLYPH, Color.WHITE),
    )
}
