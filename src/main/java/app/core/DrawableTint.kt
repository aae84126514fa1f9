package app.core

import android.graphics.drawable.Drawable

/** Tints the drawable, if there is one, with [color]. */
fun applyTint(color: Int, drawable: Drawable?) {
    drawable?.setTint(color)
}
