package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import dralalio.launcher.icon.IconShape

/**
 * Shared drawing steps of the generated icon styles. An icon resource is a vector whose paths take
 * their colours from the theme attributes AnyconsStrokeColor, AnyconsFgFillColor and
 * AnyconsBgFillColor; loading it through a themed context keeps only the stroke or only the fills,
 * and a tint then colours what is kept.
 */
abstract class IconDrawerBase(context: Context, style: IconStyle?) : IconLoader2 {
    protected val context: Context = context
    protected val strokeContext: Context = style?.style?.getStrokeContext(context) ?: context
    protected val completeFillContext: Context = ContextThemeWrapper(context, R.style.AnyconsCompleteFill)
    protected val mixedFillContext: Context = ContextThemeWrapper(context, R.style.AnyconsMixedFill)

    /** The icon's stroke in [color]. */
    protected fun stroke(iconRes: Int, color: Int): Drawable = tinted(strokeContext, iconRes, color)

    /** The icon's fills in [color]: all of them, or only the foreground ones. */
    protected fun fill(iconRes: Int, color: Int, complete: Boolean = true): Drawable =
        tinted(if (complete) completeFillContext else mixedFillContext, iconRes, color)

    /** A background plate of [shape] in [color]. */
    protected fun plate(shape: IconShape, color: Int, size: Int): Drawable = GradientDrawable().apply {
        setColor(color)
        when (shape) {
            IconShape.CIRCLE -> this.shape = GradientDrawable.OVAL
            IconShape.SQUIRCLE -> cornerRadius = size * 0.35f
            IconShape.ROUNDED_SQUARE -> cornerRadius = size * 0.2f
        }
    }

    /**
     * [layers] stacked bottom first in a [size] pixel square; layers from index [glyphFrom] on are
     * inset by a sixth of the size so the glyph sits inside the plate.
     */
    protected fun stack(size: Int, glyphFrom: Int, vararg layers: Drawable): LayerDrawable {
        val drawable = LayerDrawable(layers)
        val inset = size / 6
        for (i in glyphFrom until layers.size) {
            drawable.setLayerInset(i, inset, inset, inset, inset)
        }
        drawable.setBounds(0, 0, size, size)
        return drawable
    }

    private fun tinted(from: Context, iconRes: Int, color: Int): Drawable {
        val drawable = from.getDrawable(iconRes)!!.mutate()
        drawable.setTint(color)
        return drawable
    }
}
