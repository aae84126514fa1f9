package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle

/**
 * A style of the icon loader that this build neither lists nor decodes; whoever makes one gives
 * the stored style it goes under.
 */
class ButterflyChoice(style: AnyconsStyle) : IconPackEntry(style, hiddenInBuild = true)
