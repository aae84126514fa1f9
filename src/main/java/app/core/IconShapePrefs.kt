package app.core

import dralalio.launcher.icon.IconShape
import kotlinx.coroutines.flow.MutableStateFlow

/** The chosen icon shape, and whether icons that have their own shape are reshaped to it. */
class IconShapePrefs(
    @JvmField val shape: MutableStateFlow<IconShape>,
    private val reshape: BooleanSetting,
) {
    fun isReshapeEnabled(): Boolean = reshape.get()

    fun setReshapeEnabled(enabled: Boolean) {
        reshape.set(enabled)
    }
}
