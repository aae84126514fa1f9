package app.core

/** A rectangle: left, top, right and bottom edges. */
data class HyX73hAmSQ(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float
) {
    /** The part this rectangle shares with [other]; empty (right <= left) when none. */
    fun kkOor3oEHbLjMdjUY4HCo1P5d(other: HyX73hAmSQ): HyX73hAmSQ = HyX73hAmSQ(
        maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom)
    )

    /** Whether [other] lies wholly inside this rectangle. */
    fun contains(other: HyX73hAmSQ): Boolean =
        other.left >= left && other.top >= top && other.right <= right && other.bottom <= bottom
}
