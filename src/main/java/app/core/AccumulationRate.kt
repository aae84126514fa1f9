package app.core

/**
 * The three ARGB colours of a generated icon: [primary] (the background or fill), [secondary]
 * (the glyph) and [accent] (strokes and details).
 */
data class AccumulationRate(
    @JvmField val primary: Int,
    @JvmField val secondary: Int,
    @JvmField val accent: Int,
)
