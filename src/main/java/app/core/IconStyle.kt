package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth

/** How a generated icon pack draws: its stroke width and where its palettes come from. */
class IconStyle(@JvmField val style: AnyconsStrokeWidth, @JvmField val iconSource: IconSource)
