package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle

/**
 * The Flat style, which this build neither lists nor decodes; whoever makes one gives the
 * stored style it goes under.
 */
class FlatChoice(style: AnyconsStyle) : IconPackEntry(style, hiddenInBuild = true) {
    companion object
}
