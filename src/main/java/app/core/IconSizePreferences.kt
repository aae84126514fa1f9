/*
 * Derives the launcher's main, popup and shortcut icon sizes in pixels from a base dimension
 * scaled by a user percentage, applies them to views, and tracks the largest icon size seen in
 * SharedPreferences. applyIconSize reads the base dimension from resources and calls
 * updateIconSizes whenever that dimension changes, so the three size fields are current before one
 * of them is copied into a view's layout. updateIconSizes also records a max size with a
 * timestamp, and notifies the change listeners only when that stored max is rewritten.
 * getMaxIconSize and getDensityForMaxIcon read the stored max back.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.widget.ImageView
import dralalio.launcher.R
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KProperty

class IconSizePreferences(val context: Context, val prefs: SharedPreferences): IconSizeSettings, IconSizeController {
    /**
     * Base icon dimension from the last applyIconSize call; starting at 0 makes the first call
     * with a nonzero dimension recompute every size.
     */
    var iconScale: Float = 0.0f
    /**
     * Main icon size in pixels, set by updateIconSizes from iconScale and the clamped percentage;
     * it stays 0 until then.
     */
    var iconSize: Int = 0
        get() = field
        set(value) { field = value }
    var popupIconSize: Int = 0
        get() = field
        set(value) { field = value }
    var shortcutIconSize: Int = 0
        get() = field
        set(value) { field = value }
    /**
     * Entries are cast to IconSizeChangeListener when updateIconSizes notifies them, so each added
     * entry must be one.
     */
    val changeListeners = ListenerList2()
    /**
     * The user percentage is stored under the ICON_SIZE_PERCENTAGE key and is 100 when unset;
     * getIconSizePercentage clamps it before use.
     */
    @JvmField
    val iconSizePercentage: ObservablePreference = PreferenceFactory.createPreference(prefs, "dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100)

    companion object {
        val delegates: Array<KProperty<*>> = arrayOf(
            MutablePropertyReference1Impl(
                IconSizePreferences::class.java,
                "_userIconSizePercentage",
                "get_userIconSizePercentage()I",
                0
            )
        )
    }

    init {
        iconSizePercentage.addListener(MultiActionHandler(7, this))
    }

    /**
     * Makes the view square at the size of the icon kind chosen by iconSizeId; the view must not
     * be null, because it is dereferenced with !!.
     */
    fun applyIconSize(iconType: ImageView?, iconSizeId: Int) {
        val context = iconType!!.context

        val defaultIconSize = DimensionUtils.getDimension(context, R.dimen.default_app_icon_size)
        // The base is the default icon size plus the tablet-mode addend, for example 48 plus 8
        // gives 56.
        val iconScale = defaultIconSize + DimensionUtils.getDimension(context, R.dimen.default_app_icon_size_tablet_mode_addend)

        // Recomputing only on a change keeps repeated calls from rewriting preferences, while a
        // new resource value still updates all three sizes.
        if (iconScale != this.iconScale) {
            this.iconScale = iconScale
            updateIconSizes()
        }
        val size: Int

        // The mapped id picks the size: 0 leaves the view untouched, 1 to 3 select the main, popup
        // and shortcut sizes, and any other value throws.
        when (CommonUtils.decrementNonZero(iconSizeId)) {
            0 -> return
            1 -> size = iconSize
            2 -> size = popupIconSize
            3 -> size = shortcutIconSize
            else -> throw NoWhenBranchMatchedException()
        }

        val layoutParams = iconType.layoutParams

        layoutParams.width = size
        layoutParams.height = size

        // Reassigning the params, rather than only mutating them, makes the view request a new
        // layout with the new width and height.
        iconType.layoutParams = layoutParams
    }

    // Smallest density bucket whose 48dp icon covers the max icon size, else the largest bucket.
    @Synchronized
    fun getDensityForMaxIcon(): Int {
        val maxIconSize = getMaxIconSize()

        // Each bucket covers scaleNum * 0.3 pixels; for a max size of 100, bucket 320 gives 96,
        // which is too small, and 480 gives 144, so 480 is returned.
        for (scaleNum in intArrayOf(120, 160, 213, 240, 320, 480, 640)) {
            if (scaleNum * 48.0f / 160.0f >= maxIconSize) {
                return scaleNum
            }
        }
        return 640
    }

    @Synchronized
    fun getMaxIconSize(): Int {
        val mediumIconSize = DimensionUtils.getDimensionPixelSize(context, R.dimen.medium_icon_size)
        // Returns the stored max if there is one, otherwise the larger of iconSize and the medium
        // icon size; for example, 40 against 48 gives 48.
        return prefs.getInt(
            "dralalio.launcher.key.MAX_ICON_SIZE",
            if (iconSize >=
                mediumIconSize
            )
                iconSize
            else
                mediumIconSize
        )
    }


    /**
     * Recalculates all three sizes, then updates the stored max so that it grows at once but
     * shrinks only after a week.
     */
    override fun updateIconSizes() {
        val maxIconSizeReached: Boolean
        val maxIconSize: Int

        val defaultIconScale = iconScale
        val iconScalePercentage = getIconSizePercentage()
        // With a 120 percent setting and a base of 48, this gives 1.2 * 48 = 57.6, which the next
        // line rounds to pixels.
        val defaultIconSize = iconScalePercentage / 100.0f * defaultIconScale

        iconSize = DimensionUtils.roundToPixels(context, defaultIconSize)

        // Scans the density buckets; the result is unused.
        for (scaleNum in intArrayOf(
            120,
            160,
            213,
            240,
            320,
            480,
            640
        )) {
        }

        // Popup and shortcut icons are 6/7 of the icon size, but no smaller than the popup minimum.
        val minPopupIconSize = DimensionUtils.getMinDimension(context, R.dimen.popup_item_min_icon_size)
        // 0.85714287 is 6/7; from 57.6 this gives about 49.4, which is used unless the popup
        // minimum is larger.
        val minShortcutIconSize = defaultIconSize * 0.85714287f
        popupIconSize = DimensionUtils.roundToPixels(context, if (minShortcutIconSize < minPopupIconSize) minPopupIconSize else minShortcutIconSize)
        shortcutIconSize = DimensionUtils.roundToPixels(context, if (minShortcutIconSize < minPopupIconSize) minPopupIconSize else minShortcutIconSize)

        val mediumIconSize = DimensionUtils.getDimensionPixelSize(context, R.dimen.medium_icon_size)
        // The max candidate never falls below the medium icon size.
        if (iconSize < mediumIconSize) {
            maxIconSize = mediumIconSize
        } else {
             maxIconSize = iconSize
        }

        // This is 0 when nothing has been saved yet, so the first call stores any positive
        // candidate.
        val lastSavedMaxIconSize = prefs.getInt("dralalio.launcher.key.MAX_ICON_SIZE", 0)
        val currentTime = System.currentTimeMillis()

        // A larger max is saved at once with the current time, and the listeners are then
        // notified.
        if (maxIconSize > lastSavedMaxIconSize) {
            val lastSaveTime = prefs.edit()
            lastSaveTime.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTime)
            lastSaveTime.putInt("dralalio.launcher.key.MAX_ICON_SIZE", maxIconSize)
            lastSaveTime.apply()

            maxIconSizeReached = true
        } else if (maxIconSize < lastSavedMaxIconSize) {
            val lastIconSize = prefs.getLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", 0)
            // 604800000 ms is seven days: a smaller max replaces the stored one only if the last
            // save is older than that; otherwise it is ignored and no listener is told.
            if (currentTime - lastIconSize > 604800000) {
                val editor = prefs.edit()
                editor.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTime)
                editor.putInt("dralalio.launcher.key.MAX_ICON_SIZE", maxIconSize)
                editor.apply()
                maxIconSizeReached = true
            } else {
                maxIconSizeReached = false
            }
        } else {
            // When the max is equal, the timestamp is refreshed at most once per 86400000 ms (one
            // day), which restarts the seven-day window so a recurring max is not shrunk; no
            // listener is notified.
            val daysSinceLastMax = currentTime - prefs.getLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", 0)
            if (daysSinceLastMax > 86400000) {
                val editor = prefs.edit()
                editor.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTime)
                editor.apply()
            }
            maxIconSizeReached = false
        }

        if (maxIconSizeReached) {
            val listeners = changeListeners.listeners
            // Listeners are notified from last to first.
            for (index in listeners.size - 1 downTo 0) { (listeners[index] as IconSizeChangeListener).onIconSizeChanged() }
        }
    }

    /**
     * Reads the preference as a number and keeps it within 70 to 150, so a stored 200 yields 150.
     */
    fun getIconSizePercentage(): Int = ErrorLogger.clamp((iconSizePercentage.get() as Number).toInt(), 70, 150)

}
