package app.core

import android.view.View

/** Runs block when the view is tapped. */
fun View.attachListener(block: () -> Unit) {
    setOnClickListener { block() }
}
