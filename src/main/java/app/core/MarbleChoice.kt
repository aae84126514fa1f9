package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Marble$ColorPalette`

/** The Marble style, in a colour palette. */
data class MarbleChoice(
    val palette: `AnyconsConfig$Marble$ColorPalette`,
) : IconPackEntry(AnyconsStyle.MARBLE) {
    companion object
}
