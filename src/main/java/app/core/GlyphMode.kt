package app.core

/** How a keycap icon draws its glyph over the key. */
sealed class GlyphMode {
    /** The tinted stroke alone. */
    object Default : GlyphMode()

    /** A very light fill of the key colour under the stroke. */
    object Inverse : GlyphMode()

    /** A fill in the fixed [color] under the stroke. */
    class Override(@JvmField val color: Int) : GlyphMode()
}
