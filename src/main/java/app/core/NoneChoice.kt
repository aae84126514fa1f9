package app.core

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle

/** No generated style: apps keep their own icons. */
class NoneChoice : IconPackEntry(AnyconsStyle.NONE) {
    override fun equals(other: Any?): Boolean = other is NoneChoice

    companion object
}
