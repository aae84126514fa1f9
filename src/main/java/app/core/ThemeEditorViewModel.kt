package app.core

import android.app.Application
import android.app.WallpaperColors
import android.app.WallpaperManager
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dralalio.launcher.theming.wallpaper.WallpaperApplyFailed
import dralalio.launcher.theming.wallpaper.WallpaperException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The theme editor's state. The wallpaper source comes from the fragment's argument (saved state
 * "state_wallpaper_source"); previewState holds the outcome of reading its image, themeState the
 * theme colour (the one picked, else taken from it), exposureState how much the wallpaper is
 * darkened, editMode whether a user theme is edited, hintState what the hint chip says.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ThemeEditorViewModel(
    application: Application,
    @JvmField val savedState: SavedStateHandle,
) : AndroidViewModel(application) {

    @JvmField val analytics: Lazy<Any> = lazy { resolve(AnalyticsTrackerImpl::class.java) }
    @JvmField val themeRepository: Lazy<Any> = lazy { resolve(ThemeRepositoryImpl::class.java) }
    private val wallpaperLoader: Lazy<WallpaperLoader> = lazy { resolve(WallpaperLoader::class.java) as WallpaperLoader }

    private val source = savedState.getStateFlow<WallpaperSourceType?>(STATE_WALLPAPER_SOURCE, null)
    private val reloads = MutableStateFlow(0)

    val previewState: EditorState<Result<Bitmap>?> = EditorState(
        combine(source.filterNotNull(), reloads) { source, _ -> source }
            .mapLatest { source -> withContext(Dispatchers.IO) { runCatching { wallpaperLoader.value.load(source) } } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    )

    val editMode: EditorState<EditingUserTheme?> = EditorState(
        source.map { editModeOf(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, editModeOf(source.value))
    )

    private val pickedColor = MutableStateFlow<ThemeColor?>(null)

    /** The colour picked with the colour button, else the wallpaper's main colour. */
    val themeState: EditorState<ThemeColor?> = EditorState(
        previewState.map { result -> result?.getOrNull()?.let { runCatching { themeColorOf(it) }.getOrNull() } }
            .flowOn(Dispatchers.Default)
            .combine(pickedColor) { wallpaper, picked -> picked ?: wallpaper }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    )

    private val exposure = MutableStateFlow(savedState.get<Int>(STATE_EXPOSURE) ?: 0)
    val exposureState: EditorState<Int> = EditorState(exposure)

    private val hint = MutableStateFlow(ChipVisibility.HIDDEN)
    val hintState: EditorState<ChipVisibility> = EditorState(hint)

    fun setExposure(value: Int) {
        exposure.value = value
        savedState[STATE_EXPOSURE] = value
    }

    fun setThemeColor(color: ThemeColor) {
        pickedColor.value = color
    }

    /** The colours the theme can take from the wallpaper: its primary, secondary and tertiary ones. */
    fun wallpaperColors(): List<ThemeColor> {
        val colors = WallpaperColors.fromBitmap(previewState.state.value?.getOrNull() ?: return emptyList())
        return listOfNotNull(colors.primaryColor, colors.secondaryColor, colors.tertiaryColor).map { ThemeColor(it.toArgb()) }.distinct()
    }

    fun setHint(value: ChipVisibility) {
        hint.value = value
    }

    /** Reads the wallpaper again, as after the permission to read it was granted. */
    fun reloadWallpaper() {
        reloads.value = reloads.value + 1
    }

    /**
     * Writes the cropped wallpaper to the editor's file; the bitmap is not kept, so the caller
     * may recycle it when this returns.
     */
    suspend fun setWallpaperBitmap(bitmap: Bitmap): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            wallpaperFile().outputStream().use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    error("The wallpaper could not be encoded")
                }
            }
            Unit
        }.recoverCatching { throw WallpaperException.FileError.UserWallpaperCreationFailed(it) }
    }

    /** Sets the wallpaper written by setWallpaperBitmap on the target's screens. */
    suspend fun applyWallpaper(target: WallpaperTarget): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val which = when (target) {
                WallpaperTarget.Home -> WallpaperManager.FLAG_SYSTEM
                WallpaperTarget.Lock -> WallpaperManager.FLAG_LOCK
                WallpaperTarget.Both -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
            }
            wallpaperFile().inputStream().use { input ->
                WallpaperManager.getInstance(getApplication()).setStream(input, null, true, which)
            }
            Unit
        }.recoverCatching { throw WallpaperApplyFailed(it) }
    }

    private fun wallpaperFile(): File = File(getApplication<Application>().filesDir, WALLPAPER_FILE)

    companion object {
        const val STATE_WALLPAPER_SOURCE = "state_wallpaper_source"
        const val STATE_DRAFT_THEME_ID = "state_draft_theme_id"
        private const val STATE_EXPOSURE = "state_wallpaper_exposure"
        private const val WALLPAPER_FILE = "theme_editor_wallpaper.png"

        private fun resolve(type: Class<*>): Any =
            Koin.getInstance().rootScope.get(ClassKeys.of(type), null, null)

        private fun editModeOf(source: WallpaperSourceType?): EditingUserTheme? =
            if (source?.kind == WallpaperSourceType.USER_THEME && source.themeId != null) EditingUserTheme(source.themeId) else null

        /** The wallpaper's main colour, which the theme is drawn in. */
        private fun themeColorOf(bitmap: Bitmap): ThemeColor =
            ThemeColor(WallpaperColors.fromBitmap(bitmap).primaryColor.toArgb())
    }
}
