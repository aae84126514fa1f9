package app.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A review's resources; logoRes is 0 when the reviewer has no publication logo. */
data class Review(
    @StringRes val authorRes: Int,
    @StringRes val textRes: Int,
    @DrawableRes val avatarRes: Int,
    @DrawableRes val logoRes: Int,
)
