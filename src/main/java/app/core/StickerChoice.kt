package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Sticker$ColorPalette`

/** The Sticker style, in a colour palette. */
data class StickerChoice(
    val palette: `AnyconsConfig$Sticker$ColorPalette`,
) : IconPackEntry(AnyconsStyle.STICKER) {
    companion object
}
