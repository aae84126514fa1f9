package app.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable

/** The classic sticker: the wallpaper-contrast colour of the theme as fill, a black stroke and a white border. */
class ClassicStickerFill(context: Context) : StickerFill {
    private val fillColor: Int = context.resolveColorAttr(dralalio.launcher.R.attr.onWallpaperColor)
        .let { if (it == 0) Color.WHITE else it }

    override val strokeColor: Int = Color.BLACK

    override val borderColor: Int = Color.WHITE

    override fun fill(silhouette: Drawable, size: Int): Drawable {
        silhouette.setTint(fillColor)
        return silhouette
    }
}
