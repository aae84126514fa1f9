package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The screens the last applied wallpaper was set on. */
class WallpaperTargetSetting {
    val target = MutableStateFlow(WallpaperTarget.Both)

    fun update(target: WallpaperTarget) {
        this.target.value = target
    }
}
