package app.core

/** What a fling moves: scrollBy moves it by pixels and returns how far it went. */
interface FlingTarget {
    fun scrollBy(pixels: Float): Float
}
