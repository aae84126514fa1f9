package app.core

/** A wallpaper of one of the launcher's wallpaper collections. */
class WallpaperCollectionRequest(val wallpaperInfo: Info) : WallpaperSettings() {
    /** The wallpaper's id within the collection and the collection it comes from. */
    data class Info(val id: String, val dataSource: Source)

    data class Source(val collectionId: String)

    override fun id(): String = wallpaperInfo.id

    override fun equals(other: Any?): Boolean =
        other is WallpaperCollectionRequest && other.wallpaperInfo == wallpaperInfo

    override fun hashCode(): Int = wallpaperInfo.hashCode()

    override fun toString(): String = "WallpaperCollectionRequest(wallpaperInfo=$wallpaperInfo)"
}
