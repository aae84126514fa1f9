/*
 * Builds a static preview of the launcher home inside the given container and updates it in place.
 * The constructor replaces the container's children with three stacked layers: a full-size
 * exposure tint, a column of app rows, and a thin bar view that a ScrollbarController gates.
 * loadApps fetches launcher entries and bindApps turns them into rows. setIconSize and
 * setLabelsHidden patch the rows already shown and keep the value for later binds, while render
 * recolours the bar and the tint.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The home screen as the theme editor previews it, over the wallpaper: a dimming layer for the
 * exposure, a column of apps (icon and label) and the scrollbar at the end edge.
 */
class EditorWorkspace(private val container: ViewGroup, @JvmField val prefs: SharedPreferences) {
    private val context: Context = container.context
    private val density = context.resources.displayMetrics.density
    private val exposureLayer = View(context)
    private val column = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    @JvmField val settings = HomeSettings(prefs)

    @JvmField val scrollbar: ScrollbarController

    /**
     * Held in pixels: the start value is 48dp converted with the screen density, and setIconSize
     * stores whatever pixel size it is given.
     */
    private var iconSize = (48 * density).toInt()
    /**
     * Starts from the saved desktop-labels preference; bindApps applies it to each label it
     * creates.
     */
    private var labelsHidden = prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)

    init {
        // lateinit because the bar's onDraw needs the controller, but the controller is built from
        // the bar; onDraw runs only after the assignment below.
        lateinit var controller: ScrollbarController
        val bar = object : View(context) {
            override fun onDraw(canvas: Canvas) {
                if (controller.visible) {
                    // A radius of half the width makes the ends of the 4dp bar fully round.
                    val radius = width / 2f
                    canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, barPaint)
                }
            }
        }
        controller = ScrollbarController(bar)
        scrollbar = controller
        scrollbar.visible = !settings.hideScrollbar.get()
        // Children are added in z-order, so the tint lies under the apps and the bar is drawn on
        // top.
        container.removeAllViews()
        container.addView(exposureLayer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            marginStart = (32 * density).toInt()
        })
        container.addView(bar, FrameLayout.LayoutParams((4 * density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END).apply {
            topMargin = (96 * density).toInt()
            bottomMargin = (96 * density).toInt()
            marginEnd = (8 * density).toInt()
        })
    }

    /** The apps the preview lists: the first launchable apps by label. */
    fun loadApps(): List<Pair<CharSequence, Drawable>> {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Labels are lowercased so the sort ignores case; if fewer activities match, fewer than
        // PREVIEW_APPS entries come back.
        return pm.queryIntentActivities(intent, 0)
            .map { it.loadLabel(pm) to it.loadIcon(pm) }
            .sortedBy { it.first.toString().lowercase() }
            .take(PREVIEW_APPS)
    }

    fun bindApps(apps: List<Pair<CharSequence, Drawable>>) {
        column.removeAllViews()
        for ((label, icon) in apps) {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, (8 * density).toInt(), 0, (8 * density).toInt())
            }
            row.addView(ImageView(context).apply { setImageDrawable(icon) }, LinearLayout.LayoutParams(iconSize, iconSize))
            row.addView(TextView(context).apply {
                text = label
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setPadding((16 * density).toInt(), 0, 0, 0)
                visibility = if (labelsHidden) View.GONE else View.VISIBLE
            })
            column.addView(row)
        }
    }

    fun setIconSize(size: Int) {
        iconSize = size
        // Relies on the row layout from bindApps, where child 0 is the icon and child 1 the label.
        // Reassigning layoutParams, rather than only changing them, makes the icon request a new
        // layout.
        for (i in 0 until column.childCount) {
            val icon = (column.getChildAt(i) as ViewGroup).getChildAt(0)
            icon.layoutParams = icon.layoutParams.apply {
                width = size
                height = size
            }
        }
    }

    fun setLabelsHidden(hidden: Boolean) {
        labelsHidden = hidden
        for (i in 0 until column.childCount) {
            (column.getChildAt(i) as ViewGroup).getChildAt(1).visibility = if (hidden) View.GONE else View.VISIBLE
        }
    }

    /**
     * The scrollbar takes the theme colour; exposure below 0 darkens the wallpaper and above 0
     * lightens it, by its value in percent.
     */
    fun render(themeColor: Int, exposure: Int) {
        barPaint.color = themeColor
        // Only the paint changed, not the view, so the bar has to be redrawn explicitly.
        scrollbar.view.invalidate()
        // For example, exposure -40 gives 40*255/100 = 102, a black tint of alpha 102. An exposure
        // of 150 is capped to 100, which gives opaque white, and 0 gives a fully transparent
        // layer.
        val amount = (kotlin.math.abs(exposure).coerceAtMost(100) * 255) / 100
        exposureLayer.setBackgroundColor(if (exposure < 0) Color.argb(amount, 0, 0, 0) else Color.argb(amount, 255, 255, 255))
    }

    companion object {
        private const val PREVIEW_APPS = 8
    }
}
