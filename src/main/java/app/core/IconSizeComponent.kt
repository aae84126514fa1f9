package app.core

import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/**
 * The purchase screen's offer page, shown while Pro is locked (loading while the offer is read).
 * Its item lists (benefits, reviews, FAQ) come from the activity's PurchaseScreenBuilder.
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
    }
}
