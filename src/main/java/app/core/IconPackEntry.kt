package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Bright$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Clicks$Colorway`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Doodle$Look`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$Shape`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Marble$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Shade`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Sticker$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Watercolor$ColorPalette`
import kotlinx.serialization.SerializationException

/**
 * A style of the generated (Anycons) icon pack with its chosen options. A style hidden in this
 * build, or unavailable in it, is not offered and its stored name does not decode.
 */
abstract class IconPackEntry(
    val style: AnyconsStyle,
    @JvmField val hiddenInBuild: Boolean = false,
    @JvmField val unavailable: Boolean = false,
) {
    /** The name shown for the pack: its style's stored name, capitalised. */
    open fun getLabel(context: android.content.Context): String =
        style.serialized.replaceFirstChar { it.titlecase() }

    /** Its stored name's hash, the same in every process (an enum's hash is not): it seeds the generated icons. */
    final override fun hashCode(): Int = encode(this).hashCode()

    companion object {
        /** Stored names of generated styles: this prefix, then the style and its options, dot-separated. */
        const val PREFIX = "anyc."

        /** The style a stored name stands for; throws SerializationException for any other name. */
        @JvmStatic
        fun decode(name: String): IconPackEntry {
            if (!name.startsWith(PREFIX)) {
                throw SerializationException("Not a generated icon pack: $name")
            }
            val parts = name.substring(PREFIX.length).split('.').iterator()
            fun next(): String = if (parts.hasNext()) parts.next() else throw SerializationException("No more parts: $name")
            val styleName = next()
            val style = AnyconsStyle.values().firstOrNull { it.serialized == styleName }
                ?: throw SerializationException("Unknown icon pack style: $styleName")
            val entry = when (style) {
                AnyconsStyle.OUTLINE -> OutlineChoice(pick(`AnyconsConfig$Outline$FillType`.values(), next()), pick(`AnyconsConfig$Outline$Thickness`.values(), next()))
                AnyconsStyle.MATERIAL -> MaterialChoice(pick(`AnyconsConfig$Material$Shade`.values(), next()), pick(`AnyconsConfig$Material$Thickness`.values(), next()))
                AnyconsStyle.STICKER -> StickerChoice(pick(`AnyconsConfig$Sticker$ColorPalette`.values(), next()))
                AnyconsStyle.MARBLE -> MarbleChoice(pick(`AnyconsConfig$Marble$ColorPalette`.values(), next()))
                AnyconsStyle.WATERCOLOR -> WatercolorChoice(pick(`AnyconsConfig$Watercolor$ColorPalette`.values(), next()))
                AnyconsStyle.BRIGHT -> BrightChoice(pick(`AnyconsConfig$Bright$ColorPalette`.values(), next()))
                AnyconsStyle.NONE -> NoneChoice()
                AnyconsStyle.CHROMA -> ChromaChoice(pick(`AnyconsConfig$OutlineChroma$Thickness`.values(), next()), pick(`AnyconsConfig$OutlineChroma$ColorPalette`.values(), next()))
                AnyconsStyle.DOTS -> DotsChoice(pick(`AnyconsConfig$Dots$Shape`.values(), next()), pick(`AnyconsConfig$Dots$ColorPalette`.values(), next()))
                AnyconsStyle.DOODLE -> DoodleChoice(pick(`AnyconsConfig$Doodle$Look`.values(), next()))
                AnyconsStyle.CLICKS -> ClicksChoice(pick(`AnyconsConfig$Clicks$Colorway`.values(), next()))
                // Hatching and gradient are not offered in this build.
                AnyconsStyle.HATCHING, AnyconsStyle.GRADIENT -> throw SerializationException("pack is not available on this build: $name")
            }
            if (entry.hiddenInBuild || entry.unavailable) {
                throw SerializationException("pack is not available on this build: $name")
            }
            return entry
        }

        /** The name the entry is stored under, as [decode] reads it back. */
        @JvmStatic
        fun encode(entry: IconPackEntry): String {
            val options: List<AnyconsConfig.AnyconsVariant> = when (entry) {
                is OutlineChoice -> listOf(entry.fillType, entry.thickness)
                is MaterialChoice -> listOf(entry.shade, entry.thickness)
                is StickerChoice -> listOf(entry.palette)
                is MarbleChoice -> listOf(entry.palette)
                is WatercolorChoice -> listOf(entry.palette)
                is BrightChoice -> listOf(entry.palette)
                is ChromaChoice -> listOf(entry.thickness, entry.palette)
                is DotsChoice -> listOf(entry.shape, entry.palette)
                is DoodleChoice -> listOf(entry.look)
                is ClicksChoice -> listOf(entry.colorway)
                else -> emptyList()
            }
            return PREFIX + (listOf(entry.style.serialized) + options.map { it.serialized }).joinToString(".")
        }

        private fun <T : AnyconsConfig.AnyconsVariant> pick(values: Array<T>, part: String): T =
            values.firstOrNull { it.serialized == part } ?: throw SerializationException("Unknown icon pack option: $part")
    }
}
