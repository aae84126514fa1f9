package app.core

import android.graphics.drawable.Drawable

/** A review as shown: its position, author, (possibly translated) text and avatar. */
data class ReviewItem(val position: Int, val author: String, val text: String, val avatar: Drawable?)
