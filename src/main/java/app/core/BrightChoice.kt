package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Bright$ColorPalette`

/** The Bright style, in a colour palette. */
data class BrightChoice(
    val palette: `AnyconsConfig$Bright$ColorPalette`,
) : IconPackEntry(AnyconsStyle.BRIGHT) {
    companion object
}
