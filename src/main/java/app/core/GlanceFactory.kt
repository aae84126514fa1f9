/*
 * Builds an at a glance preview for a key: a full-width vertical layout with a clock line above a
 * content line, wrapped in a GlancePreviewHolder whose viewType is that key, the key GlancePool
 * keeps it under.
 */
package app.core

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dralalio.launcher.R

/** Builds at a glance previews: a clock over a line of content, for the given key. */
class GlanceFactory {
    fun create(key: Int, parent: ViewGroup): Any {
        val context = parent.context
        val clock = TextView(context).apply {
            // The holder reads this pixel size when it is made and later multiplies it by a text
            // style's scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.default_clock_text_size))
        }
        val content = TextView(context)
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.START
            addView(clock)
            addView(content)
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return GlancePreviewHolder(view, key, clock, content)
    }
}
