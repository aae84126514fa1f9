/*
 * Identifies a user-picked wallpaper by its UUID; id, equality, hash and text all come from
 * wallpaperId alone, so two requests for one wallpaper are equal.
 */
package app.core

import java.util.UUID

/** A wallpaper the user picked, stored under wallpaperId. */
class UserWallpaperRequest(val wallpaperId: UUID) : WallpaperSettings() {
    override fun id(): String = wallpaperId.toString()

    override fun equals(other: Any?): Boolean =
        other is UserWallpaperRequest && other.wallpaperId == wallpaperId

    override fun hashCode(): Int = wallpaperId.hashCode()

    override fun toString(): String = "UserWallpaperRequest(wallpaperId=$wallpaperId)"
}
