package app.core

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable

/** A rendered icon as a drawable; [isDynamic] tells that it was drawn for its app rather than taken as is. */
class AnimationResult(bitmap: AnimationJob, @JvmField val isDynamic: Boolean) :
    BitmapDrawable(null as Resources?, bitmap.bitmap)
