package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Doodle$Look`

/** The Doodle style, in a look. */
data class DoodleChoice(
    val look: `AnyconsConfig$Doodle$Look`,
) : IconPackEntry(AnyconsStyle.DOODLE) {
    companion object
}
