package app.core

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** An outline of the view's bounds with corners of [radius] px, for views that clip to it. */
fun ClipOutlineProvider(radius: Int): ViewOutlineProvider =
    object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
