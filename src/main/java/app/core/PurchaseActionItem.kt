package app.core

import androidx.annotation.DrawableRes

/** An action row of the purchase screen: its position, title and icon, and what a click does. */
class PurchaseActionItem(
    val position: Int,
    val title: String,
    @DrawableRes val iconRes: Int,
    val onClick: () -> Unit,
)
