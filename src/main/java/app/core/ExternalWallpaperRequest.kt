package app.core

import java.util.UUID

/** A wallpaper set from outside the launcher, stored under wallpaperId. */
class ExternalWallpaperRequest(val wallpaperId: UUID) : WallpaperSettings() {
    override fun id(): String = wallpaperId.toString()

    override fun equals(other: Any?): Boolean =
        other is ExternalWallpaperRequest && other.wallpaperId == wallpaperId

    override fun hashCode(): Int = wallpaperId.hashCode()

    override fun toString(): String = "ExternalWallpaperRequest(wallpaperId=$wallpaperId)"
}
