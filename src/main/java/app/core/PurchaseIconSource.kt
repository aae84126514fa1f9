package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import dralalio.launcher.icon.IconShape

/** Loads the icons and the reviewers' avatars of the purchase screen (called off the main thread). */
class PurchaseIconSource(val context: Context) {
    /** The drawable sized to size × size pixels. */
    fun loadIcon(@DrawableRes iconRes: Int, size: Int): Drawable {
        val drawable = context.getDrawable(iconRes)!!.mutate()
        drawable.setBounds(0, 0, size, size)
        return drawable
    }

    /** The review's avatar, cut to a circle for IconShape.CIRCLE; null when the review has none. */
    fun loadAvatar(review: Review, shape: IconShape): Drawable? {
        if (review.avatarRes == 0) {
            return null
        }
        val source = context.getDrawable(review.avatarRes) ?: return null
        if (shape != IconShape.CIRCLE) {
            return source
        }
        val width = source.intrinsicWidth.coerceAtLeast(1)
        val height = source.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        source.setBounds(0, 0, width, height)
        source.draw(Canvas(bitmap))
        val rounded = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
        rounded.isCircular = true
        return rounded
    }
}
