package app.core

import dralalio.launcher.icon.IconShape

/**
 * Applies the icon shape sheet's choice when it closes: the chosen shape, and the reshape toggle
 * (keyed Int.MIN_VALUE), each stored only when it differs from what the sheet was built with.
 */
class ShapeSelectionListener(
    @JvmField val iconShape: IconShape,
    @JvmField val viewModel: IconShapeSettings,
    @JvmField val reshapeIcons: Boolean,
) : DialogClickListener {
    override fun invoke(state: Any?, result: Any?, values: Any?): Any {
        val selected = values as List<*>
        val prefs = viewModel.shapePrefs as IconShapePrefs
        val chosen = selected.firstOrNull { it is Int && it != Int.MIN_VALUE }
            ?.let { IconShape.fromId(it as Int) }
        if (chosen != null && chosen != iconShape) {
            prefs.shape.value = chosen
        }
        val reshape = selected.contains(Int.MIN_VALUE)
        if (reshape != reshapeIcons) {
            prefs.setReshapeEnabled(reshape)
        }
        return UnitMarker.INSTANCE
    }
}
