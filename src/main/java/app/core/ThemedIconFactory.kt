package app.core

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.UserHandle
import dralalio.launcher.icon.IconShape
import kotlin.math.roundToInt

/** Draws item icons into bitmaps, themed and badged. */
class ThemedIconFactory(val context: Context) {
    /**
     * Renders the drawable at the asked size in dp, masked to the default icon shape. Non-adaptive
     * icons are drawn smaller inside the shape when shrinkNonAdaptiveIcons is set; withTheme uses an
     * adaptive icon's monochrome layer where it has one.
     */
    fun createBitmap(
        drawable: Drawable?,
        user: UserHandle?,
        shrinkNonAdaptiveIcons: Boolean,
        size: SizeSpec,
        withTheme: Boolean,
    ): Bitmap {
        val px = (size.size * context.resources.displayMetrics.density).roundToInt().coerceAtLeast(1)
        var icon = drawable ?: return Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
        if (withTheme && Build.VERSION.SDK_INT >= 33 && icon is AdaptiveIconDrawable) {
            icon.monochrome?.let { icon = it }
        }
        if (shrinkNonAdaptiveIcons && icon !is AdaptiveIconDrawable) {
            icon = InsetDrawable(icon, 0.1f)
        }
        return IconBitmapFactory(context) { px }.renderIcon(icon, user, true, IconShape.getDefault(), true)
    }

    /** The icon of a looked-up root (a launchable activity), or null for anything else. */
    fun resolveCall(root: Any): Drawable? = (root as? LauncherActivityInfo)?.getIcon(0)

    /**
     * The rendered icon with the given icon drawn as a badge in its bottom-right corner (smaller on a
     * big icon), in grey when monochrome; the rendered icon alone when there is no badge icon.
     */
    fun load(
        bitmap: IconBitmap,
        item: SourceItem,
        path: IconPath,
        icon: Drawable?,
        appearance: SizeSpec,
        monochrome: Boolean,
        isBigIcon: Boolean,
        useExternalJourneyCache: IconSizeSettings,
    ): Bitmap {
        val result = bitmap.bitmap.copy(Bitmap.Config.ARGB_8888, true)
        if (icon == null) return result
        val badge = icon.mutate()
        if (monochrome) {
            badge.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        val badgeSize = (result.width * if (isBigIcon) 0.3f else 0.4f).roundToInt()
        badge.setBounds(result.width - badgeSize, result.height - badgeSize, result.width, result.height)
        badge.draw(Canvas(result))
        return result
    }
}
