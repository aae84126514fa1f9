/*
 * Pairs the Clicks icon style with a colourway; as a data class, entries compare by colourway.
 */
package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Clicks$Colorway`

/** The Clicks style, in a colourway. */
data class ClicksChoice(
    val colorway: `AnyconsConfig$Clicks$Colorway`,
) : IconPackEntry(AnyconsStyle.CLICKS) {
    companion object
}
