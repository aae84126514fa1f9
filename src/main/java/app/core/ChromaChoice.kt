package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$Thickness`

/** The Chroma outline style, in a line thickness and colour palette. */
data class ChromaChoice(
    val thickness: `AnyconsConfig$OutlineChroma$Thickness`,
    val palette: `AnyconsConfig$OutlineChroma$ColorPalette`,
) : IconPackEntry(AnyconsStyle.CHROMA) {
    companion object
}
