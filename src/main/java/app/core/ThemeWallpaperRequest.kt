package app.core

/** The wallpaper of a theme, in its dark or its light form. */
class ThemeWallpaperRequest(val themeInfo: Info, val isDark: Boolean) : WallpaperSettings() {
    /** The wallpaper's id and the theme it belongs to. */
    data class Info(val id: String, val dataSource: Source)

    data class Source(val themeId: String)

    override fun id(): String = themeInfo.id

    override fun equals(other: Any?): Boolean =
        other is ThemeWallpaperRequest && other.themeInfo == themeInfo && other.isDark == isDark

    override fun hashCode(): Int = themeInfo.hashCode() * 31 + isDark.hashCode()

    override fun toString(): String = "ThemeWallpaperRequest(themeInfo=$themeInfo, isDark=$isDark)"
}
