/*
 * Builds a preview icon drawable for a resource and Action key. The stroke drawable is tinted with
 * the icon's secondary color. Depending on markerTag, it may be layered over a tinted fill
 * drawable. The result is wrapped in a GradientPillDrawable with the primary and accent colors
 * plus iconIndex and iconCount.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import app.core.DrawableTints.applyTint
import dralalio.launcher.R
import java.util.Random

internal class IconFillDrawer(
    context: Context,
    spec: IconStyle,
    private val iconIndex: Int,
    private val iconCount: Int,
    private val markerTag: GlyphMode,
) : IconLoader2 {
    private val strokeContext = spec.style.getStrokeContext(context)
    private val completeFillContext = ContextThemeWrapper(context, R.style.AnyconsCompleteFill)
    private val mixedFillContext = ContextThemeWrapper(context, R.style.AnyconsMixedFill)
    private val iconSource = spec.iconSource

    override suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Drawable? {
        val icon = iconSource.load(key)
        // The !! throws a NullPointerException if the resource resolves to no drawable.
        var mergedDrawable: Drawable = strokeContext.getDrawable(iconRes)!!
        applyTint(icon.secondary, mergedDrawable)

        when (markerTag) {
            GlyphMode.Default -> {}
            GlyphMode.Inverse -> {
                // Very light version of the fill color with limited chroma
                val color = icon.primary.toOklch().run { OklchColor(0.95, chroma.coerceAtMost(0.05), hue) }.toArgb()
                val fillDrawable = mixedFillContext.getDrawable(iconRes)!!
                applyTint(color, fillDrawable)
                // The fill is first in the array, so the LayerDrawable draws it beneath the
                // stroke.
                mergedDrawable = LayerDrawable(arrayOf(fillDrawable, mergedDrawable))
            }

            is GlyphMode.Override -> {
                val fillDrawable = completeFillContext.getDrawable(iconRes)!!
                applyTint(markerTag.color, fillDrawable)
                mergedDrawable = LayerDrawable(arrayOf(fillDrawable, mergedDrawable))
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return GradientPillDrawable(icon.primary, icon.accent, mergedDrawable, iconIndex, iconCount)
    }

    companion object
}
