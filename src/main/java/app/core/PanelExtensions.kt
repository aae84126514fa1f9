package app.core

import android.content.Context
import android.widget.TextView

/** The colour the theme gives the attribute. */
fun Context.resolveColor(attr: Int): Int = ThemeColors.resolveColor(this, attr, null, 6)

/** The view's text as a string, or null when it is empty. */
fun TextView.textOrNull(): String? = text?.toString()?.takeIf { it.isNotEmpty() }

/** The system's key of the notification. */
val NotificationEntry.key: String get() = EntryKeys.keyOf(this)
