package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$Shape`

/** The Dots style, in a dot shape and colour palette. */
data class DotsChoice(
    val shape: `AnyconsConfig$Dots$Shape`,
    val palette: `AnyconsConfig$Dots$ColorPalette`,
) : IconPackEntry(AnyconsStyle.DOTS) {
    companion object
}
