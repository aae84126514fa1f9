/*
 * Lets a spring animation read and write a view's elevation directly through View.elevation, with
 * no extra state kept.
 */
package app.core

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat

/** A view's elevation, for spring animations. */
object ElevationProperty : FloatPropertyCompat<View>("elevation") {
    override fun getValue(view: View): Float = view.elevation

    override fun setValue(view: View, value: Float) {
        view.elevation = value
    }
}
