package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness`

/** The Outline style: shapes drawn as lines, filled or not. */
data class OutlineChoice(
    val fillType: `AnyconsConfig$Outline$FillType`,
    val thickness: `AnyconsConfig$Outline$Thickness`,
) : IconPackEntry(AnyconsStyle.OUTLINE) {
    companion object
}
