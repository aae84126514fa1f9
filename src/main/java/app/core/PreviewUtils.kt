package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object PreviewUtils {
    /** Calls onChange with each wallpaper the host shows, until cancelled. */
    @JvmStatic
    suspend fun observeWallpaper(context: Context, host: PreviewHost, onChange: (Any?) -> Unit) {
        host.wallpaperChanges.collect { onChange(it) }
    }

    /**
     * A badge's background: filled with backgroundColor and edged in color, strokeWidth pixels
     * wide, with corners of cornerRadius pixels (an oval when oval).
     */
    @JvmStatic
    fun createBadgeBackground(color: Int, backgroundColor: Int, strokeWidth: Int, oval: Boolean, cornerRadius: Double): Drawable =
        GradientDrawable().apply {
            shape = if (oval) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            setColor(backgroundColor)
            setStroke(strokeWidth, color)
            this.cornerRadius = cornerRadius.toFloat()
        }
}
