package app.core

/** Empty space of the given height in pixels. */
data class SpacerItem(val position: Int, val heightPx: Int)
