package app.core

import java.util.UUID

/** Makes a new theme from another one with a different wallpaper. */
class ThemeGenerator {
    /** The previous theme's settings with the wallpaper; target is where it will be set. */
    fun createTheme(wallpaper: UserWallpaperReference, previous: Theme, target: WallpaperTarget, reason: ThemeDraftReason): Result<Theme> = runCatching {
        val e = previous.entity
        Theme(ThemeEntity(UUID.randomUUID().toString(), wallpaper.id.uuid.toString(), e.iconPackPackageName,
            e.iconPackDisplayName, e.iconSizePercentage, e.iconShapeId, e.fontId, e.preferHybridMode, e.textColorStrategy,
            e.themeColorOverride, e.atAGlanceStyleUuid, e.topPaddingPercentage, System.currentTimeMillis(), reason.name, null))
    }
}
