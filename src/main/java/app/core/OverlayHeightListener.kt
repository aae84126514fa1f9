package app.core

/** Told the height of the panel laid over the bottom of the purchase screen once it is known. */
fun interface OverlayHeightListener {
    fun onOverlayHeightChanged(height: Int)
}
