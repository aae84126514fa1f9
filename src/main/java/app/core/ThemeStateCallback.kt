package app.core

/** Kind 22: tells the callbacks that the host's wallpaper changed while the preview is shown. */
class ThemeStateCallback(
    private val item: ThemePreviewItem,
    private val callbacks: PreviewCallbacks,
    private val holder: ThemePreviewViewHolder,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(wallpaper: Any?) {
        callbacks.onWallpaperChanged(item, wallpaper)
    }
}
