package app.core

import android.content.res.AssetManager

/** Loads an at a glance style; styles of this tree draw with the theme's typeface. */
class GlanceStyleLoader {
    fun load(definition: GlanceStyleDefinition, fontSource: AssetManager): Result<GlanceStyle> =
        runCatching { GlanceStyle(definition, null) }

    /** The loaded style, or null where it fails to load. */
    fun loadOrNull(definition: GlanceStyleDefinition, fontSource: AssetManager): GlanceStyle? =
        load(definition, fontSource).getOrNull()
}
