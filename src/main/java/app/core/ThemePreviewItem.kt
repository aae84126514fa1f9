package app.core

import dralalio.launcher.themes.ArtistInformation

/**
 * A theme as the theme list previews it: its id, wallpaper (anything the image loader reads),
 * layout settings, what keeps it from being applied (availability, an ApplyRestriction), its
 * artist, at a glance style, font id, the at a glance text colour (glanceColors, an Int or null)
 * and line (glanceContent), and where its sample app icons come from (receiver).
 */
class ThemePreviewItem(
    @JvmField val id: String,
    @JvmField val wallpaper: Any?,
    @JvmField val settings: PreviewSettings,
    @JvmField val availability: Any?,
    @JvmField val artist: ArtistInformation?,
    @JvmField val glanceStyleId: String,
    @JvmField val typography: String,
    @JvmField val glanceColors: Any?,
    @JvmField val glanceContent: Any?,
    @JvmField val receiver: ThemeIconSource,
) {
    override fun equals(other: Any?): Boolean = other is ThemePreviewItem && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
