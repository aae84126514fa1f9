package app.core

/** A rectangle: left, top, right and bottom edges. */
data class BoundsRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float
) {
    /** The part this rectangle shares with [other]; empty (right <= left) when none. */
    fun intersect(other: BoundsRect): BoundsRect = BoundsRect(
        maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom)
    )

    /** Whether [other] lies wholly inside this rectangle. */
    fun contains(other: BoundsRect): Boolean =
        other.left >= left && other.top >= top && other.right <= right && other.bottom <= bottom
}
