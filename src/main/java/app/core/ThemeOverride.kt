package app.core

/** A theme forced on generated icons instead of the caller's: dark text or the light base theme. */
enum class ThemeOverride {
    DARK,
    LIGHT,
}
