package app.core

import android.content.res.AssetManager

/** Loads an at a glance style; styles of this tree draw with the theme's typeface. */
class GlanceStyleLoader {
    fun load(definition: GlanceStyleDefinition, fontSource: AssetManager): Result<GlanceStyle> =
        runCatching { GlanceStyle(definition, null) }
}
