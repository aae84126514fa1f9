package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Watercolor$ColorPalette`

/** The Watercolor style, in a colour palette. */
data class WatercolorChoice(
    val palette: `AnyconsConfig$Watercolor$ColorPalette`,
) : IconPackEntry(AnyconsStyle.WATERCOLOR) {
    companion object
}
