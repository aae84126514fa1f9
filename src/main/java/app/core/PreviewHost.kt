package app.core

import kotlinx.coroutines.flow.Flow

/** What theme previews are shown over: its wallpaper and theme, as they change. */
interface PreviewHost {
    val wallpaperChanges: Flow<Any?>
    val themeChanges: Flow<Any?>
}
