package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import java.util.Random

/**
 * The Outline style: the icon's stroke alone in [strokeColor], over a translucent fill in
 * [fillColor] when [filled]. The generator sets every property before the first icon is drawn.
 */
class OutlineIconDrawer : IconLoader2 {
    lateinit var stroke: OutlineStroke
    var strokeColor: Int = 0
    /** Whether the icons stand on a dark wallpaper, so the stroke is light. */
    var onDarkBackground: Boolean = true
    var filled: Boolean = false
    var fillColor: Int = 0
    /** The themed context the fill loads through; null for unfilled outlines. */
    var fillContext: Context? = null

    override suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Drawable {
        val line = stroke.context.getDrawable(GLYPH)!!.mutate()
        line.setTint(strokeColor)
        val fillFrom = fillContext
        val drawable = if (filled && fillFrom != null) {
            val fill = fillFrom.getDrawable(GLYPH)!!.mutate()
            fill.setTint(fillColor)
            LayerDrawable(arrayOf(fill, line))
        } else {
            line
        }
        drawable.setBounds(0, 0, gridSize, gridSize)
        return drawable
    }
}
