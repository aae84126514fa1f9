package app.core

import java.util.Random

/**
 * Draws one generated icon: the icon resource [iconRes] for the app [key], at [gridSize] pixels,
 * taking any random choices (such as a palette) from [random].
 */
interface IconLoader2 {
    suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Any
}
