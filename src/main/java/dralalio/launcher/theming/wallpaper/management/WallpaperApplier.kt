/*
 * Runs on the IO dispatcher. It turns the requested target into WallpaperManager flags, streams
 * the stored file for the wallpaper's id into the system wallpaper, and reports the outcome as a
 * Result.
 */
package dralalio.launcher.theming.wallpaper.management

import android.app.WallpaperManager
import android.content.Context
import app.core.UserWallpaperFiles
import app.core.UserWallpaperReference
import app.core.WallpaperApplyOptions
import app.core.WallpaperTarget
import dralalio.launcher.theming.wallpaper.WallpaperApplyFailed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sets a stored user wallpaper on the screens the options name; a failure is a WallpaperApplyFailed. */
class WallpaperApplier(private val context: Context, private val files: UserWallpaperFiles) {
    suspend fun applyWallpaper(wallpaper: UserWallpaperReference, options: WallpaperApplyOptions): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // Both combines the two flags with a bitwise or, so a single setStream call sets the
            // home and lock screens together.
            val which = when (options.target) {
                WallpaperTarget.Home -> WallpaperManager.FLAG_SYSTEM
                WallpaperTarget.Lock -> WallpaperManager.FLAG_LOCK
                WallpaperTarget.Both -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
            }
            // use closes the file stream whether or not setStream throws, and any error from
            // opening or setting is caught by runCatching.
            files.fileOf(wallpaper.id).inputStream().use { input ->
                WallpaperManager.getInstance(context).setStream(input, null, true, which)
            }
            // The id returned by setStream is dropped, so a success carries Unit.
            Unit
        }.recoverCatching { throw WallpaperApplyFailed(it) }
    }
}
