package app.core

import android.graphics.Typeface
import android.view.Gravity

/** A loaded at a glance style: its definition and the typeface it draws with (null for the theme's own). */
class GlanceStyle(@JvmField val definition: GlanceStyleDefinition, @JvmField val typeface: Typeface?) {
    val typeId: Int get() = definition.typeId

    /** The list view type that previews this style. */
    fun viewType(): Int = typeId

    /**
     * The settings its tile applies: a clock's in the style's typeface, sizes in dp and colours
     * from the theme; null for the tiles that show only the adapter's texts.
     */
    fun settings(): TileSettings? {
        val face = TypefaceConfig.Face(typeface ?: Typeface.DEFAULT)
        return when (typeId) {
            70 -> AnalogClockSettings(0)
            76 -> FlipClockSettings(face, 8f, 1f, null, null)
            73 -> HorizontalClockSettings(face, face, 64f, 64f, 0f, 0f, null, null)
            71 -> OverlapClockSettings(face, 96f, 0f, 0f, 0f, 0f, Gravity.START, null, null)
            else -> null
        }
    }
}
