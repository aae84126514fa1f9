package app.core

import android.content.Context

/** Banner at the top of the purchase screen describing the current purchase. */
data class BannerItem(val context: Context, val purchaseInfo: PurchaseInfo)
