package app.core

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import dralalio.launcher.theming.editor.WallpaperCropView
import dralalio.launcher.ui.LoadingAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout

/**
 * Draws the editor's controls in the theme colour taken from the wallpaper, and allows applying
 * once there is one.
 */
class PreferenceBlock(
    private val wallpaperView: WallpaperCropView,
    private val buttonBack: MaterialButton,
    private val buttonApply: MaterialButton,
    private val loadingAnimationView: LoadingAnimationView,
    private val wallpaperHint: Chip,
    private val actionsToolbar: FloatingToolbarLayout,
    private val toolbarButtons: List<MaterialButton>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val color = (value as ThemeColor).value
        val tint = ColorStateList.valueOf(color)
        // Text on the colour is black or white, whichever reads better.
        val onColor = if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE
        buttonApply.backgroundTintList = tint
        buttonApply.setTextColor(onColor)
        buttonApply.iconTint = ColorStateList.valueOf(onColor)
        buttonApply.isEnabled = true
        buttonBack.iconTint = tint
        wallpaperHint.chipIconTint = tint
        toolbarButtons.forEach { it.iconTint = tint }
    }
}
