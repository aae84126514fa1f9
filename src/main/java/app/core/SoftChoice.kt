package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle

/**
 * The Soft style, which this build neither lists nor decodes; whoever makes one gives the
 * stored style it goes under.
 */
class SoftChoice(style: AnyconsStyle) : IconPackEntry(style, hiddenInBuild = true) {
    companion object
}
