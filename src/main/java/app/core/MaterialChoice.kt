package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Shade`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Thickness`

/** The Material style, in a shade and line thickness. */
data class MaterialChoice(
    val shade: `AnyconsConfig$Material$Shade`,
    val thickness: `AnyconsConfig$Material$Thickness`,
) : IconPackEntry(AnyconsStyle.MATERIAL) {
    companion object
}
