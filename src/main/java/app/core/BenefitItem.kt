package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One benefit of Pro: an icon with a title and an optional summary, given either as resources or
 * as text. The purchase screen places it by section and position; the onboarding pages use the
 * resource form only.
 */
class BenefitItem(
    val context: Context?,
    val section: BenefitSection?,
    val position: Int,
    val icon: Drawable?,
    @JvmField @StringRes val titleRes: Int = 0,
    @JvmField @StringRes val summaryRes: Int = 0,
    val title: CharSequence? = if (titleRes != 0) context?.getText(titleRes) else null,
    val summary: CharSequence? = if (summaryRes != 0) context?.getText(summaryRes) else null,
    @JvmField @DrawableRes val iconRes: Int = 0,
) {
    constructor(@DrawableRes iconRes: Int, @StringRes titleRes: Int, @StringRes summaryRes: Int) :
        this(null, null, 0, null, titleRes = titleRes, summaryRes = summaryRes, iconRes = iconRes)
}
