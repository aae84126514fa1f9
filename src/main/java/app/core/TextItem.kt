package app.core

/** A line of text on the purchase screen. */
data class TextItem(val text: CharSequence)
