package app.core

import android.content.Context
import android.util.TypedValue
import dralalio.launcher.R

/** The colour the theme gives [attr], or 0 when the theme does not set it. */
fun Context.resolveColorAttr(attr: Int): Int = AccessibilityUtils.resolveColor(this, attr)

/** Whether the theme draws dark text, that is whether it is meant for a light background. */
fun Context.usesDarkText(): Boolean {
    val value = TypedValue()
    return theme.resolveAttribute(R.attr.homeDarkText, value, true) &&
        value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
}
