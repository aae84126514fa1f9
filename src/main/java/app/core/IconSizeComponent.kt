package app.core

import android.widget.LinearLayout
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/**
 * The purchase screen's offer page, shown while Pro is locked (loading while the offer is read).
 * Its item lists (benefits, reviews, FAQ) come from the activity's PurchaseScreenBuilder; the page
 * lists the benefits, each a row with its icon and title.
 */
class IconSizeComponent(
    activity: PurchaseProActivity,
    val loading: Boolean,
    val state: Any?,
    val price: Any?,
    val nameIcon: Any?,
) : PurchaseProLayout(activity, R.layout.purchase_activity_locked) {
    val builder: PurchaseScreenBuilder = activity.screenBuilder

    var reviews: List<ReviewItem> = emptyList()

    var items: List<Any> = emptyList()

    override suspend fun prepare() {
        reviews = builder.buildReviews()
    }

    override suspend fun onCreate() {
        items = builder.buildItems()
        val list = contentView.findViewById<LinearLayout>(R.id.purchase_items)!!
        for (item in items.filterIsInstance<BenefitItem>()) {
            val row = TextView(context)
            row.text = item.title
            row.setCompoundDrawablesRelative(item.icon, null, null, null)
            list.addView(row)
        }
    }
}
