package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import java.util.Random

/**
 * The Sticker style: the glyph's fills coloured by [stickerFill] over a die-cut border (the fills
 * again, slightly larger, in the border colour), and the stroke on top.
 */
class StickerIconDrawer(context: Context, private val stickerFill: StickerFill) : IconDrawerBase(context, null) {

    override suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Drawable {
        val glyph = gridSize - 2 * (gridSize / 6)
        val stickerFill = stickerFill.forApp(key)
        val drawable = stack(
            gridSize, 1,
            fill(GLYPH, stickerFill.borderColor),
            stickerFill.fill(fill(GLYPH, -1), glyph),
            stroke(GLYPH, stickerFill.strokeColor),
        )
        // The border layer is inset less than the glyph, so it shows around it.
        val border = gridSize / 9
        drawable.setLayerInset(0, border, border, border, border)
        return drawable
    }
}
