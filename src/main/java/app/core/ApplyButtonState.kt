package app.core

/** How the picker shows its apply button. */
enum class ApplyButtonState {
    HIDDEN,
    LOADING,
    ENABLED,
    DISABLED,
}

/**
 * Hidden for no source or the current wallpaper (no draft, so nothing to apply); loading until
 * the preview and support are known; disabled when either failed.
 */
fun applyButtonStateOf(source: WallpaperSource2?, preview: Result<PaletteResult>?, support: WallpaperSupport?): ApplyButtonState =
    when {
        source == null || source is WallpaperSource2.Current -> ApplyButtonState.HIDDEN
        preview == null || support == null -> ApplyButtonState.LOADING
        preview.isFailure || !support.canSet -> ApplyButtonState.DISABLED
        else -> ApplyButtonState.ENABLED
    }
