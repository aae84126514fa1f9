package app.core

import dralalio.launcher.R
import java.util.Random

/** The glyph the generated styles draw: the repository holds one, which every app is drawn with. */
val GLYPH = R.drawable.anycons_app_glyph

/**
 * Draws one generated icon: the glyph drawable [iconRes] (the generator hands in [GLYPH]) for the app
 * [key], drawn on a [gridSize] pixel square, taking any random choices (such as a palette) from [random].
 */
interface IconLoader2 {
    suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Any?
}
