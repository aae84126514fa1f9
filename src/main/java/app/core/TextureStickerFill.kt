package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** A sticker filled with the texture [textureRes], clipped to the glyph, with a [strokeColor] stroke and a white border. */
class TextureStickerFill(
    private val context: Context,
    @JvmField val textureRes: Int,
    override val strokeColor: Int,
) : StickerFill {
    override val borderColor: Int = Color.WHITE

    override fun fill(silhouette: Drawable, size: Int): Drawable {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        silhouette.setBounds(0, 0, size, size)
        silhouette.draw(canvas)
        // The texture is drawn only where the silhouette is opaque.
        val texture = context.getDrawable(textureRes)!!
        texture.setBounds(0, 0, size, size)
        val layer = canvas.saveLayer(0f, 0f, size.toFloat(), size.toFloat(),
            Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) })
        texture.draw(canvas)
        canvas.restoreToCount(layer)
        return BitmapDrawable(context.resources, bitmap)
    }
}
