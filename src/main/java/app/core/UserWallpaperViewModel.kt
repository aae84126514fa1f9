/*
 * Drives a wallpaper picker screen. The picked source is read from saved state and turned into a
 * padded preview bitmap with a color palette, a support status and an apply-button state, each
 * exposed as an eagerly started StateFlow. Once a source arrives, a draft theme built around a new
 * user wallpaper id is activated; the id is published only after that activation succeeds.
 * saveUserWallpaper and applyUserWallpaper both require that id. When the view model is cleared
 * without a successful apply, the previous theme is restored.
 */
package app.core

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dralalio.launcher.core.LauncherApplication
import dralalio.launcher.theming.wallpaper.WallpaperException
import dralalio.launcher.theming.wallpaper.management.WallpaperApplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.KoinComponent
import app.core.inject
// The picker's sealed source, not the fetching interface named WallpaperSource.
import app.core.WallpaperSource2 as WallpaperSource
import java.util.UUID

class UserWallpaperViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application), KoinComponent {
    private var themeDraftApplied = false

    /**
     * Throws ClassCastException at construction if the running Application is not a
     * LauncherApplication.
     */
    private val launcherApplication = application as LauncherApplication

    private val currentWallpaperLoader: CurrentWallpaperLoader by inject()
    private val themeRepository: ThemeRepository by inject()
    private val pickedWallpaperDecoder: PickedWallpaperDecoder by inject()
    private val themeGenerator: ThemeGenerator by inject()
    private val wallpaperPreviewController: WallpaperPreviewController by inject()
    private val themeDraftReverter: ThemeDraftReverter by inject()
    private val userWallpaperFiles: UserWallpaperFiles by inject()
    private val wallpaperSupportChecker: WallpaperSupportChecker by inject()
    private val wallpaperTargetSetting: WallpaperTargetSetting by inject()
    private val wallpaperColorsRepository: WallpaperColorsRepository by inject()
    private val themeDraftStore: ThemeDraftStore by inject()
    private val wallpaperApplier: WallpaperApplier by inject()
    private val wallpaperHistory: WallpaperHistory by inject()
    private val launcherPreferences: LauncherPreferences by inject()
    private val errorReporter: ErrorReporter2 by inject()

    /**
     * Kept in SavedStateHandle so the id survives process recreation; createThemeDraft then sees
     * it as non-null and does not build a second draft.
     */
    private val userWallpaperIdLive =
        savedStateHandle.getMutableStateFlow<UserWallpaperId?>(STATE_WALLPAPER_ID, null)

    /**
     * Null until createThemeDraft has activated a draft theme; saveUserWallpaper and
     * applyUserWallpaper throw IllegalStateException while it is null.
     */
    var userWallpaperId: UserWallpaperId?
        get() = userWallpaperIdLive.value
        private set(value) {
            userWallpaperIdLive.value = value
        }

    private val wallpaperSourceFlow = savedStateHandle.getStateFlow<WallpaperSource?>(STATE_WALLPAPER_SOURCE, null)

    /**
     * Null until the first non-null source arrives; mapLatest cancels an unfinished load when the
     * source changes, so only the newest source's result is published.
     */
    val wallpaperPreview: StateFlow<Result<PaletteResult>?> = wallpaperSourceFlow
        .filterNotNull()
        .mapLatest { source -> loadWallpaper(source) }
        .let { previews -> flow { emitAll(previews) } }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True as soon as any result is present, whether it is a success or a failure.
     */
    val isWallpaperLoaded: StateFlow<Boolean> = wallpaperPreview
        .mapLatest { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val userWallpaperState = MutableStateFlow<Any?>(null)
    private val progressState = MutableStateFlow(0)
    private val progressFlow: StateFlow<Int> = progressState.asStateFlow()

    val wallpaperSupport: StateFlow<WallpaperSupport?> = wallpaperSourceFlow
        .filterNotNull()
        .flatMapLatest { source -> wallpaperSupportChecker.observe(source) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The three inputs are StateFlows, so applyButtonStateOf runs straight away with nulls and
     * again on every change of any input.
     */
    val applyButtonState: StateFlow<ApplyButtonState> = combine(
        wallpaperSourceFlow,
        wallpaperPreview,
        wallpaperSupport,
    ) { source, preview, support -> applyButtonStateOf(source, preview, support) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ApplyButtonState.HIDDEN)

    init {
        // Each new source emission clears userWallpaperState back to null.
        wallpaperSourceFlow
            .onEach { userWallpaperState.value = null }
            .launchIn(viewModelScope)
        // Suspends inside createThemeDraft until a non-null source exists.
        viewModelScope.launch { createThemeDraft() }
    }

    /**
     * Stores the target choice read later by applyUserWallpaper; the live preview of that target
     * only runs when the source is the current wallpaper.
     */
    fun setProgress(it: Int) {
        progressState.value = it
        if (wallpaperSourceFlow.value is WallpaperSource.Current) {
            wallpaperPreviewController.showTarget(it, false)
        }
    }

    suspend fun applyUserWallpaper(options: WallpaperApplyOptions): Result<Unit> {
        val id = checkNotNull(userWallpaperId)
        return wallpaperApplier.applyWallpaper(UserWallpaperReference(id), options).onSuccess {
            // Maps the stored progress to a target: 1 gives Home, 2 gives Lock, and any other
            // value, including the initial 0, gives Both.
            val target = when (progressFlow.value) {
                1 -> WallpaperTarget.Home
                2 -> WallpaperTarget.Lock
                else -> WallpaperTarget.Both
            }
            wallpaperTargetSetting.update(target)
            // Marks the draft as kept so onCleared does not revert to the previous theme.
            themeDraftApplied = true
            launcherPreferences.sharedPreferences.edit()
                .putString("dralalio.launcher.key.sbg36J6Xtn", null)
                .apply()
        }
    }

    /**
     * Any exception from a loader becomes a failed Result instead of propagating; the current and
     * picked sources are loaded on the IO dispatcher.
     */
    suspend fun loadWallpaper(source: WallpaperSource): Result<PaletteResult> = runCatching {
        when (source) {
            is WallpaperSource.Current -> withContext(Dispatchers.IO) { currentWallpaperLoader.load() }
            is WallpaperSource.Picked -> withContext(Dispatchers.IO) { pickedWallpaperDecoder.decode(source) }
            is WallpaperSource.Bundled -> loadBundledWallpaper(source)
        }
    }

    suspend fun loadBundledWallpaper(image: WallpaperImage): PaletteResult {
        val context: Context = launcherApplication
        return when (val result = loadWallpaperImage(context, image, 2, false)) {
            is ImageLoadResult.Loaded -> {
                // The palette is taken from the unpadded bitmap, so the transparent border does
                // not affect the colors.
                val bitmap = drawableOf(result.image, context.resources).toBitmap()
                val palette = colorPaletteOf(wallpaperColorsOf(bitmap))
                // Adds a 1px transparent border on each side, for example 1080x1920 becomes
                // 1082x1922.
                val out = Bitmap.createBitmap(bitmap.width + 2, bitmap.height + 2, Bitmap.Config.ARGB_8888)
                Canvas(out).drawBitmap(bitmap, 1f, 1f, null)
                val hardwareBitmap = if (out.config == Bitmap.Config.HARDWARE) {
                    out
                } else {
                    // copy returns null when a hardware bitmap cannot be made, and the software
                    // bitmap is then kept.
                    out.copy(Bitmap.Config.HARDWARE, false) ?: out
                }
                // The software bitmap is freed only when a separate hardware copy replaced it.
                if (hardwareBitmap != out) out.recycle()
                PaletteResult(
                    bitmap = hardwareBitmap,
                    palette = palette,
                )
            }
            is ImageLoadResult.Failed -> throw result.throwable
        }
    }

    suspend fun saveUserWallpaper(bitmap: Bitmap): Result<Unit> {
        val id = checkNotNull(userWallpaperId)
        // On failure it returns early without writing anything; the error is cast to
        // UserWallpaperCreationFailed.
        val file = userWallpaperFiles.createFile(id).getOrElse {
            return Result.failure(it as WallpaperException.FileError.UserWallpaperCreationFailed)
        }
        return withContext(Dispatchers.IO) { writeWallpaperBitmap(bitmap, file) }
    }

    suspend fun createThemeDraft() {
        val source = wallpaperSourceFlow.filterNotNull().first()
        // Nothing is created for the current wallpaper, or when an id already exists, for example
        // one restored from saved state.
        if (source is WallpaperSource.Current || userWallpaperId != null) return
        val id = UserWallpaperId(UUID.randomUUID())
        // requireNotNull throws if no active theme value is present yet, while a failed active
        // theme is only reported.
        val previousTheme = requireNotNull(themeRepository.activeTheme.value).getOrElse {
            errorReporter.report(it as Exception)
            return
        }
        // The draft refers to the new id before any file has been written for it.
        val draftTheme = themeGenerator.createTheme(
            UserWallpaperReference(id),
            previousTheme,
            WallpaperTarget.Both,
            ThemeDraftReason.WALLPAPER_PICKER,
        ).getOrElse {
            errorReporter.report(it as Exception)
            return
        }
        themeRepository.activate(draftTheme)
            .onSuccess {
                // Saved only after activation succeeds, so onCleared reverts only when a draft was
                // really activated; the id is set last, which keeps save and apply blocked until
                // then.
                savedStateHandle[STATE_DRAFT_THEME_ID] = draftTheme.id
                savedStateHandle[STATE_PREVIOUS_THEME_PATH] = previousTheme.id
                userWallpaperId = id
            }
            .onFailure { errorReporter.report(it as Exception) }
    }

    override fun onCleared() {
        // The draft theme was never applied, so go back to the previous theme
        val previousThemeId = savedStateHandle.get<String>(STATE_PREVIOUS_THEME_PATH)
        // Reverts only when a previous theme id was saved and no apply succeeded.
        if (!themeDraftApplied && previousThemeId != null) {
            // viewModelScope is cancelled by now, so this runs in its own scope
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                themeDraftReverter.revert(previousThemeId)
            }
        }
    }

    companion object {
        /**
         * Keys for values kept in the SavedStateHandle.
         */
        private const val STATE_WALLPAPER_ID = "state_wallpaper_id"
        private const val STATE_WALLPAPER_SOURCE = "state_wallpaper_source"
        private const val STATE_DRAFT_THEME_ID = "state_draft_theme_id"
        private const val STATE_PREVIOUS_THEME_PATH = "state_previous_theme_id"
        /**
         * EXIF orientation values read from the image metadata; the normal orientation has no
         * constant and falls into the no-transform case.
         */
        private const val EXIF_ORIENTATION_UNDEFINED = 0
        private const val EXIF_ORIENTATION_FLIP_HORIZONTAL = 2
        private const val EXIF_ORIENTATION_ROTATE_180 = 3
        private const val EXIF_ORIENTATION_FLIP_VERTICAL = 4
        private const val EXIF_ORIENTATION_TRANSPOSE = 5
        private const val EXIF_ORIENTATION_ROTATE_90 = 6
        private const val EXIF_ORIENTATION_TRANSVERSE = 7
        private const val EXIF_ORIENTATION_ROTATE_270 = 8

        /**
         * Takes ownership of the input bitmap, which is always recycled, either directly or as
         * transformedBitmap when no transform is needed.
         */
        fun buildPaletteBitmap(bitmap: Bitmap, metadata: ImageMetadata): PaletteResult {
            val orientation = metadata.orientation(EXIF_ORIENTATION_UNDEFINED)
            // Colors are read before any flip or rotation, since orientation does not change them.
            val palette = colorPaletteOf(wallpaperColorsOf(bitmap))
            // Mirrored orientations flip first, then rotate: TRANSVERSE scales x by -1 and then
            // rotates 90, while FLIP_VERTICAL becomes a horizontal flip plus 180.
            val flip = orientation == EXIF_ORIENTATION_FLIP_HORIZONTAL ||
                orientation == EXIF_ORIENTATION_TRANSVERSE ||
                orientation == EXIF_ORIENTATION_FLIP_VERTICAL ||
                orientation == EXIF_ORIENTATION_TRANSPOSE
            val rotateDegrees = when (orientation) {
                EXIF_ORIENTATION_ROTATE_180, EXIF_ORIENTATION_FLIP_VERTICAL -> 180f
                EXIF_ORIENTATION_TRANSPOSE, EXIF_ORIENTATION_ROTATE_270 -> 270f
                EXIF_ORIENTATION_ROTATE_90, EXIF_ORIENTATION_TRANSVERSE -> 90f
                else -> 0f
            }
            val transformedBitmap = when {
                !flip && rotateDegrees == 0f -> bitmap
                else -> Matrix()
                    .apply { if (flip) postScale(-1f, 1f) }
                    .apply { if (rotateDegrees != 0f) postRotate(rotateDegrees) }
                    .let {
                        // A 90 or 270 degree rotation swaps the dimensions, so 4000x3000 becomes
                        // 3000x4000 and, after padding, 3002x4002.
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, it, false)
                    }
            }
            // Frees the source only when the matrix produced a new bitmap.
            if (transformedBitmap != bitmap) bitmap.recycle()
            val padding = 1

            // Draw into a bitmap with a 1px transparent border
            val outWidth = transformedBitmap.width + (padding * 2)
            val outHeight = transformedBitmap.height + (padding * 2)
            val out = Bitmap.createBitmap(
                outWidth,
                outHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(out)
            canvas.drawBitmap(
                transformedBitmap,
                padding.toFloat(),
                padding.toFloat(),
                null
            )
            // By now transformedBitmap has been drawn into out and is no longer needed.
            transformedBitmap.recycle()

            // Move to a hardware bitmap when a copy can be made
            val hardwareBitmap = when (out.config) {
                Bitmap.Config.HARDWARE -> out
                else -> out.copy(Bitmap.Config.HARDWARE, false) ?: out
            }
            // Frees the software bitmap only when a separate hardware copy replaced it.
            if (hardwareBitmap != out) out.recycle()
            return PaletteResult(
                bitmap = hardwareBitmap,
                palette = palette,
            )
        }
    }
}
