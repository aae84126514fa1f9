package app.core

import android.graphics.drawable.Drawable

/** Where a theme preview gets its sample apps (label and icon, built off the main thread) and label colour (argb). */
interface ThemeIconSource {
    fun buildLabelStream(): List<Pair<CharSequence, Drawable>>

    val argb: Int
}
