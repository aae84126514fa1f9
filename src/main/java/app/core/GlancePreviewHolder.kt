package app.core

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import java.text.DateFormat
import java.util.Date

/**
 * An at a glance preview in a theme preview: view holds the clock and content lines; viewType
 * is the key it is pooled under.
 */
class GlancePreviewHolder(
    @JvmField val view: View,
    @JvmField val viewType: Int,
    private val clock: TextView,
    private val content: TextView,
) {
    private val clockSize = clock.textSize
    private val contentSize = content.textSize

    /** colors is the text colour (an Int), or null for the view's own. */
    fun bindStyle(style: GlanceStyle, adapter: ThemePreviewAdapter, colors: Any?) {
        (colors as? Int)?.let {
            clock.setTextColor(it)
            content.setTextColor(it)
        }
        clock.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date())
    }

    fun applyTextStyle(textStyle: GlanceTextStyle, style: GlanceStyle) {
        val typeface = style.typeface ?: textStyle.typeface
        clock.typeface = typeface
        content.typeface = typeface
        clock.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockSize * textStyle.scale)
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize * textStyle.scale)
    }

    /** content is the line under the clock; null shows today's date. */
    fun bindContent(content: Any?, colors: Any?, style: GlanceStyle) {
        this.content.text = content?.toString() ?: DateFormat.getDateInstance(DateFormat.FULL).format(Date())
        (colors as? Int)?.let { this.content.setTextColor(it) }
    }
}
