package app.core

import android.content.Context
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth

/** The context an outline icon's stroke loads through, themed for [width]. */
class OutlineStroke(context: Context, @JvmField val width: AnyconsStrokeWidth) {
    @JvmField
    val context: Context = width.getStrokeContext(context)
}
