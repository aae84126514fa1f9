package app.core

import android.content.Context

/** The dimension resource's value in pixels, unrounded. */
fun Context.getDimension(resId: Int): Float = resources.getDimension(resId)
