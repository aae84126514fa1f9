package app.core

import android.graphics.drawable.Drawable

/** A sticker in a palette: the secondary colour as fill, the primary as stroke and the accent as border. */
class PaletteStickerFill(@JvmField val palette: AccumulationRate) : StickerFill {
    override val strokeColor: Int get() = palette.primary

    override val borderColor: Int get() = palette.accent

    override fun fill(silhouette: Drawable, size: Int): Drawable {
        silhouette.setTint(palette.secondary)
        return silhouette
    }
}
