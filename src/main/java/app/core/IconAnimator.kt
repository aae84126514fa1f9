package app.core

import java.util.Random

/** An icon loader whose icons are rendered to a bitmap; createDrawable hands on to loadAnimation. */
interface IconAnimator : IconLoader2 {
    suspend fun loadAnimation(resId: Int, action: Action, size: Int, random: Random): AnimationResult

    override suspend fun createDrawable(iconRes: Int, key: Action, gridSize: Int, random: Random): Any =
        loadAnimation(GLYPH, key, gridSize, random)
}
