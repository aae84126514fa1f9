package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle

/**
 * The Custom style, which this build neither lists nor decodes; whoever makes one gives the
 * stored style it goes under.
 */
class CustomChoice(style: AnyconsStyle) : IconPackEntry(style, hiddenInBuild = true) {
    companion object
}
