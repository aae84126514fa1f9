package app.core

import java.io.Serializable
import java.util.UUID

/** The id a wallpaper the user picked is stored under. */
data class UserWallpaperId(val uuid: UUID) : Serializable
