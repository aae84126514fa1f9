package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** Which screen the wallpaper preview shows (0 both, 1 home, 2 lock), for the preview to follow. */
class WallpaperPreviewController {
    val target = MutableStateFlow(0)
    var animate = false
        private set

    fun showTarget(target: Int, animate: Boolean) {
        this.animate = animate
        this.target.value = target
    }
}
