package dralalio.launcher.theming.wallpaper

/** Setting, saving or loading a wallpaper failed. */
sealed class WallpaperException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause) {

    /** A wallpaper file could not be written or read. */
    sealed class FileError(
        message: String? = null,
        cause: Throwable? = null,
    ) : WallpaperException(message, cause) {

        /** The file for a wallpaper the user picked could not be created or filled. */
        class UserWallpaperCreationFailed(cause: Throwable?) :
            FileError("Failed to create user wallpaper file", cause)
    }
}
