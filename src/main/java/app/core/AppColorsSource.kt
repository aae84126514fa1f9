package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * The palette of a style's "app colours": [derive] applied to the main colour of the app's own
 * icon, or to [seed] (the theme colour) when the app's icon can't be read.
 */
class AppColorsSource(
    private val context: Context,
    private val seed: OklchColor,
    private val derive: (OklchColor) -> AccumulationRate,
) : IconSource {
    override fun load(key: Action): AccumulationRate {
        val packageName = when (val app = key.invoke(null)) {
            is ItemHolder2 -> app.packageName
            is BaseItem -> app.componentKey.packageName
            else -> null
        }
        val color = try {
            packageName?.let { mainColor(context.packageManager.getApplicationIcon(it).mutate()) }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return derive(color?.let { argbToOklch(it) } ?: seed)
    }

    /** The mean colour of the icon's opaque pixels, drawn 16 pixels square; null when it has none. */
    private fun mainColor(icon: android.graphics.drawable.Drawable): Int? {
        val bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, 16, 16)
        icon.draw(Canvas(bitmap))
        var r = 0
        var g = 0
        var b = 0
        var n = 0
        for (pixel in IntArray(256).also { bitmap.getPixels(it, 0, 16, 0, 0, 16, 16) }) {
            if (pixel ushr 24 < 0x80) continue
            r += (pixel shr 16) and 0xff
            g += (pixel shr 8) and 0xff
            b += pixel and 0xff
            n++
        }
        return if (n == 0) null else (0xff shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
    }
}
