/*
 * Keeps the outcome of the current theme in a state flow and remembers each successfully loaded
 * theme by id. storeSettings turns the preferences into a new Theme row, and applyStored turns a
 * row back into preferences. Both methods write a log record and end in setCurrentTheme. The
 * activate methods only change the current value, looking the theme up among those already seen.
 * fontId links the two directions: storeSettings writes either a mode number or a font name, and
 * applyStored tells these apart.
 */
package app.core

import android.content.SharedPreferences
import dralalio.launcher.icon.IconShape
import dralalio.launcher.savesystem.Database
import dralalio.launcher.text.FontSettings
import dralalio.launcher.theming.ThemePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

/**
 * The themes of the launcher. currentTheme holds the outcome of loading the theme in use, null
 * until the theme code sets one with setCurrentTheme or a theme is activated; the themes seen
 * so are kept by id so that one can be made active again.
 */
class ThemeRepositoryImpl : ThemeRepository {
    /**
     * null means there is no outcome yet. A failed load is held as Result.failure.
     */
    private val current = MutableStateFlow<Result<Theme>?>(null)
    /**
     * Maps a theme id to the latest Theme set for it. Every read and write holds the map's own
     * lock.
     */
    private val known = HashMap<String, Theme>()

    val currentTheme: EditorState<Result<Theme>?> = EditorState(current)

    override val activeTheme: StateFlow<Result<Theme>?> get() = current

    fun setCurrentTheme(result: Result<Theme>?) {
        // Only successes are recorded. A failure or null still replaces the current value but adds
        // nothing, and a repeated id overwrites the earlier Theme.
        result?.getOrNull()?.let { synchronized(known) { known[it.id] = it } }
        current.value = result
    }

    /**
     * Keeps the settings in use as a new theme: a Theme row with a log record of it being applied
     * now; it becomes the current theme.
     */
    fun storeSettings(reason: ThemeDraftReason): Theme {
        val root = Koin.getInstance().rootScope
        val prefs = root.get(ClassKeys.of(SharedPreferences::class.java), null, null) as SharedPreferences
        val fontMode = prefs.getInt(FontSettings.KEY_FONT_MODE, 2)
        // Modes 1 and 4 store a font name or id. Any other mode, or a missing name, falls back to
        // the mode number as text: mode 2 gives fontId "2". This is the single digit that
        // applyStored checks for.
        val fontId = when (fontMode) {
            1 -> prefs.getString(FontSettings.KEY_CUSTOM_FONT_FILE_NAME, null)
            4 -> prefs.getString(FontSettings.KEY_REMOTE_FONT_ID, null)
            else -> null
        } ?: fontMode.toString()
        val now = System.currentTimeMillis()
        // Each stored theme gets fresh random theme and wallpaper ids. The theme colour override
        // is null when the key is absent, which keeps "unset" apart from 0.
        val entity = ThemeEntity(UUID.randomUUID().toString(), UUID.randomUUID().toString(),
            prefs.getString(IconPackModel.KEY, null), null, prefs.getInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100),
            prefs.getInt("dralalio.launcher.key.ICON_SHAPE", IconShape.DEFAULT.kind), fontId, false,
            prefs.getInt(WallpaperColorSettings.KEY_COLOR_MODE, 0),
            if (prefs.contains(ThemePreferences.KEY_THEME_COLOR_OVERRIDE)) prefs.getInt(ThemePreferences.KEY_THEME_COLOR_OVERRIDE, 0) else null,
            prefs.getString(HomeTileHost.STYLE_KEY, null) ?: "",
            prefs.getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 1.0f), now, reason.name, null)
        val db = (root.get(ClassKeys.of(Database::class.java), null, null) as Database).writableDatabase
        // The values must follow the column order. The boolean is written as 1 or 0.
        db.execSQL("INSERT OR REPLACE INTO `Theme` (`theme_id`, `wallpaper_id`, `icon_pack_package_name`,"
            + " `icon_pack_display_name`, `icon_size_percentage`, `icon_shape_id`, `font_id`, `prefer_hybrid_mode`,"
            + " `text_color_strategy`, `theme_color_override`, `at_a_glance_style_uuid`, `top_padding_percentage`,"
            + " `created_at`, `creation_reason`, `creation_reason_payload`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(entity.themeId, entity.wallpaperId, entity.iconPackPackageName, entity.iconPackDisplayName,
                entity.iconSizePercentage, entity.iconShapeId, entity.fontId, if (entity.preferHybridMode) 1 else 0,
                entity.textColorStrategy, entity.themeColorOverride, entity.atAGlanceStyleUuid,
                entity.topPaddingPercentage, entity.createdAt, entity.creationReason, entity.creationReasonPayload))
        // The log record uses the same timestamp as the row's creation time.
        db.execSQL("INSERT INTO `ThemeLogRecord` (`theme_id`, `applied_on`) VALUES (?, ?)", arrayOf<Any?>(entity.themeId, now))
        return Theme(entity).also { setCurrentTheme(Result.success(it)) }
    }

    /**
     * Applies a stored theme: writes its row back into the settings storeSettings reads, logs it
     * as applied now, makes it the current theme and notifies the theme change.
     */
    fun applyStored(entity: ThemeEntity): Theme {
        val root = Koin.getInstance().rootScope
        val prefs = root.get(ClassKeys.of(SharedPreferences::class.java), null, null) as SharedPreferences
        val editor = prefs.edit().putString(IconPackModel.KEY, entity.iconPackPackageName)
            .putInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", entity.iconSizePercentage)
            .putInt("dralalio.launcher.key.ICON_SHAPE", entity.iconShapeId)
            .putInt(WallpaperColorSettings.KEY_COLOR_MODE, entity.textColorStrategy ?: 0)
            .putString(HomeTileHost.STYLE_KEY, entity.atAGlanceStyleUuid)
            .putFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", entity.topPaddingPercentage)
        when {
            // A fontId of exactly one digit is a font mode: "2" sets mode 2. matches checks the
            // whole string, so "12" falls through to the font-family checks.
            entity.fontId.matches(Regex("\\d")) -> editor.putInt(FontSettings.KEY_FONT_MODE, entity.fontId.toInt())
            (StoredTheme.of(entity).data.config.value as ThemeConfig).font.family is RemoteFontFamily -> editor.putString(FontSettings.KEY_REMOTE_FONT_ID, entity.fontId).putInt(FontSettings.KEY_FONT_MODE, 4)
            else -> editor.putString(FontSettings.KEY_CUSTOM_FONT_FILE_NAME, entity.fontId).putInt(FontSettings.KEY_FONT_MODE, 1)
        }
        // The key is removed when there is no override, so that storeSettings reads it back as
        // null.
        if (entity.themeColorOverride != null) editor.putInt(ThemePreferences.KEY_THEME_COLOR_OVERRIDE, entity.themeColorOverride)
        else editor.remove(ThemePreferences.KEY_THEME_COLOR_OVERRIDE)
        // commit writes the settings synchronously before the log record and the change
        // notification follow.
        editor.commit()
        val db = (root.get(ClassKeys.of(Database::class.java), null, null) as Database).writableDatabase
        db.execSQL("INSERT INTO `ThemeLogRecord` (`theme_id`, `applied_on`) VALUES (?, ?)", arrayOf<Any?>(entity.themeId, System.currentTimeMillis()))
        val theme = Theme(entity).also { setCurrentTheme(Result.success(it)) }
        (root.get(ClassKeys.of(ThemeChangeNotifier::class.java), null, null) as ThemeChangeNotifier).notifyThemeChanged()
        return theme
    }

    /**
     * Only changes the current value. Nothing is written to the preferences or the database.
     */
    override suspend fun activate(theme: Theme): Result<Unit> {
        setCurrentTheme(Result.success(theme))
        return Result.success(Unit)
    }

    override suspend fun activate(themeId: String): Result<Unit> {
        // An unknown id returns a failure and leaves the current theme unchanged.
        val theme = synchronized(known) { known[themeId] }
            ?: return Result.failure(NoSuchElementException("Unknown theme $themeId"))
        return activate(theme)
    }
}
