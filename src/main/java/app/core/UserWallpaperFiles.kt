package app.core

import android.content.Context
import dralalio.launcher.theming.wallpaper.WallpaperException
import java.io.File

/** The files wallpapers the user picked are stored in, one per id under files/user_wallpapers. */
class UserWallpaperFiles(private val context: Context) {
    fun fileOf(id: UserWallpaperId): File = File(File(context.filesDir, "user_wallpapers"), id.uuid.toString())

    /** Creates the (empty) file for id; a failure is a UserWallpaperCreationFailed. */
    fun createFile(id: UserWallpaperId): Result<File> = runCatching {
        val file = fileOf(id)
        file.parentFile?.mkdirs()
        file.createNewFile()
        file
    }.recoverCatching { throw WallpaperException.FileError.UserWallpaperCreationFailed(it) }
}
