package app.core

import android.graphics.drawable.Drawable

/** What a sticker icon's glyph is filled with, and the colours of its outline and border. */
interface StickerFill {
    /** The colour of the glyph's stroke. */
    val strokeColor: Int

    /** The colour of the die-cut border around the glyph. */
    val borderColor: Int

    /** Colours [silhouette], the glyph's fills in opaque white, for an icon of [size] pixels. */
    fun fill(silhouette: Drawable, size: Int): Drawable

    /** The fill of the app [key]'s sticker: this one, unless the colours come from the app. */
    fun forApp(key: Action): StickerFill = this
}
