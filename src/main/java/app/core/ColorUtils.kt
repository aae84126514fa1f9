package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colours packed as Compose packs them (an sRGB colour's ARGB in the high 32 bits). */
object ColorUtils {
    /** Black, which clears a reused bitmap before it is drawn on again. */
    @JvmField
    val MASK_COLOR: Long = Color.Black.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
