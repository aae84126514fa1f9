/*
 * A suspend block that calls the fragment's applyWallpaper with the crop view and loading
 * animation it was built with. The completion passed in is not kept, and the scope it receives is
 * not used by the block itself.
 */
package app.core

import dralalio.launcher.theming.editor.WallpaperCropView
import dralalio.launcher.ui.LoadingAnimationView
import kotlinx.coroutines.CoroutineScope

/** Kind 16: applies the edited theme and its wallpaper (ThemeEditorFragment.applyWallpaper). */
class ApplyWallpaperBlock(
    private val fragment: ThemeEditorFragment,
    private val wallpaperView: WallpaperCropView,
    private val loadingAnimationView: LoadingAnimationView,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.applyWallpaper(wallpaperView, loadingAnimationView)
    }
}
