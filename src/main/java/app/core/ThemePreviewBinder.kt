/*
 * Builds a theme preview's views once, when the binder is created, and then restyles them in
 * place. The init block adds a clock text view first, then one horizontal row per preview asset:
 * an icon at the default size, then its label. Each row is kept in items as a PreviewIcon, and
 * setLabelsHidden, setIconStyle and applyTheme change those same views rather than adding new
 * ones.
 */
package app.core

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.preview.PreviewScrollbarView

/**
 * Fills a theme preview's list: the clock, then the sample apps of previewAssets (label and
 * icon), with the scrollbar beside them.
 */
class ThemePreviewBinder(
    previewAssets: List<Pair<CharSequence, Drawable>>,
    @JvmField val scrollbar: PreviewScrollbarView,
    private val previewList: ViewGroup,
    inflater: LayoutInflater,
) {
    private val context = previewList.context
    /**
     * Pixel size that both the first row icons and setIconStyle's percentage scaling start from.
     */
    private val defaultIconSize = context.resources.getDimensionPixelSize(R.dimen.default_app_icon_size)

    @JvmField val clock: PreviewClock

    @JvmField val items: List<PreviewIcon>

    init {
        val clockView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.default_clock_text_size))
        }
        previewList.addView(clockView)
        // The size passed here is the text size the view reports after the dimension above was
        // set.
        clock = PreviewClock(clockView, clockView.textSize)
        // One row per asset, in asset order. An empty list leaves only the clock.
        items = previewAssets.map { (label, drawable) ->
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val icon = ImageView(context).apply { setImageDrawable(drawable) }
            val text = TextView(context).apply { text = label }
            row.addView(icon, LinearLayout.LayoutParams(defaultIconSize, defaultIconSize))
            row.addView(text)
            previewList.addView(row)
            PreviewIcon(icon, text)
        }
    }

    fun setLabelsHidden(hidden: Boolean) {
        // GONE rather than INVISIBLE, so a hidden label takes no space in its row.
        items.forEach { it.label.visibility = if (hidden) View.GONE else View.VISIBLE }
    }

    /** iconStyle is the icon size in percent of the default. */
    fun setIconStyle(iconStyle: Int) {
        // Integer arithmetic, multiplying before dividing: 48 px at 120 percent gives 5760 / 100 =
        // 57 px, with the fraction dropped.
        val size = defaultIconSize * iconStyle / 100
        items.forEach { item ->
            item.icon.layoutParams = item.icon.layoutParams.apply {
                width = size
                height = size
            }
        }
    }

    /** Shows the theme's sample apps (label and icon) in the rows, labels in colour argb. */
    fun applyTheme(apps: List<Pair<CharSequence, Drawable>>, argb: Int) {
        // zip stops at the shorter list. With 5 rows and 3 apps, only the first 3 rows change and
        // the others keep what they showed.
        items.zip(apps).forEach { (item, app) ->
            item.label.text = app.first
            item.label.setTextColor(argb)
            item.icon.setImageDrawable(app.second)
        }
    }
}
