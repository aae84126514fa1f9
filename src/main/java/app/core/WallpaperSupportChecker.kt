package app.core

import android.app.WallpaperManager
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Whether the source's wallpaper can be set: the system must support wallpapers and allow setting them. */
class WallpaperSupportChecker(private val context: Context) {
    fun observe(source: WallpaperSource2): Flow<WallpaperSupport> {
        val manager = WallpaperManager.getInstance(context)
        return flowOf(WallpaperSupport(manager.isWallpaperSupported && manager.isSetWallpaperAllowed))
    }
}
