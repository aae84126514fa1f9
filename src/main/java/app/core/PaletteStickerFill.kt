package app.core

import android.graphics.drawable.Drawable

/**
 * A sticker in a palette: the secondary colour as fill, the primary as stroke and the accent as
 * border. With an [appColors] source, each app's sticker takes the palette that gives for the app.
 */
class PaletteStickerFill(@JvmField val palette: AccumulationRate, private val appColors: IconSource? = null) : StickerFill {
    override val strokeColor: Int get() = palette.primary

    override val borderColor: Int get() = palette.accent

    override fun forApp(key: Action): StickerFill = appColors?.let { PaletteStickerFill(it.load(key)) } ?: this

    override fun fill(silhouette: Drawable, size: Int): Drawable {
        silhouette.setTint(palette.secondary)
        return silhouette
    }
}
