package app.core

/** Why a draft theme was made; kept as the theme's creationReason. */
enum class ThemeDraftReason {
    WALLPAPER_PICKER,
    THEME_EDITOR,
    IMPORT,
}
