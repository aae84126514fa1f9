/*
 * Runs the theme editor screen, where the user previews a theme over a croppable wallpaper and
 * then applies it. onCreate must first copy the wallpaper source argument into the view model's
 * saved state. onViewCreated sizes the crop target and preview to the screen and feeds the view
 * model's flows into the views. Applying crops and sets the wallpaper, writes theme color and
 * exposure, stores a draft theme, logs analytics and returns a "themeEditor" fragment result.
 * Listener callbacks share the nullable presenter, and the listeners added in onStart are removed
 * in onStop.
 */
package app.core

import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.transition.Fade
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelLazy as ViewModelDelegate
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.theming.ThemePreferences
import dralalio.launcher.theming.editor.WallpaperCropView
import dralalio.launcher.theming.wallpaper.WallpaperException
import dralalio.launcher.ui.LoadingAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemeEditorFragment : BaseFragment(R.layout.theme_editor_fragment),
    SharedPreferences.OnSharedPreferenceChangeListener, AnimationCallback, ThemeEditorListener,
    ScreenCallbacks {

    /**
     * Every callback reaches this through a safe call, so callbacks do nothing while it is null,
     * including after onDestroy clears it.
     */
    var presenter: ThemeEditorPresenter? = null

    /**
     * Collaborators below are read only through .value; preferences, statusBar, wallpaperLoader
     * and colorSource are the four sources onStart registers this fragment with and onStop
     * unregisters it from.
     */
    val preferences: LazyValue<SharedPreferences> =
        Units.createLazy(1, FragmentLambda(this, 7))
    /**
     * applyWallpaper casts this to ThemePreferences and writes both the theme color and the
     * wallpaper exposure through it.
     */
    val iconSizeSettings: LazyValue<ThemeSettings> =
        Units.createLazy(1, FragmentLambda(this, 8))
    /**
     * Its themeApplied flag is set to true only at the end of a successful applyWallpaper.
     */
    val settingsProvider: LazyValue<SettingsStore> =
        Units.createLazy(1, FragmentLambda(this, 9))
    /**
     * notifyThemeChanged is called once per successful apply, just before the fragment closes.
     */
    val themeSettings: LazyValue<ThemeChangeNotifier> =
        Units.createLazy(1, FragmentLambda(this, 10))
    val lazyBitmap: LazyBitmap =
        LazyBitmap(FragmentHolder(this, 0))
    val themeManager: LazyValue<*> =
        Units.createLazy(1, FragmentLambda(this, 11))
    val statusBar: LazyValue<WidgetRegistry> =
        Units.createLazy(1, FragmentLambda(this, 12))
    val colorSource: LazyValue<ColorSourceProvider> =
        Units.createLazy(1, FragmentLambda(this, 13))
    val cache: LazyValue<*> =
        Units.createLazy(1, FragmentLambda(this, 14))
    val lockScreen: LazyValue<*> =
        Units.createLazy(1, FragmentLambda(this, 15))
    val wallpaperLoader: LazyValue<WallpaperLoader> =
        Units.createLazy(1, FragmentLambda(this, 0))
    val dialog: LazyValue<*> =
        Units.createLazy(1, FragmentLambda(this, 1))
    val iconCache: LazyValue<*> =
        Units.createLazy(1, FragmentLambda(this, 2))
    val ratio: LazyValue<*> =
        Units.createLazy(1, FragmentLambda(this, 3))
    val themeDraft =
        LazyBitmap(FragmentHolder(this, 1))
    val wallpaperCache: LazyValue<*> =
        Units.createLazy(1, FragmentLambda(this, 4))
    val trigger: LazyValue<*> =
        Units.createLazy(1, FragmentLambda(this, 5))
    val shown =
        LazyBitmap(FragmentHolder(this, 2))
    /**
     * Every failure path of applyWallpaper reports its exception through showError on this value.
     */
    val flagState: LazyValue<ErrorPresenter> =
        Units.createLazy(1, FragmentLambda(this, 6))

    /**
     * The view model is built by ViewModelLazy from the class, a store producer, a factory
     * producer and an extras producer; it is created on first access through getViewModel and
     * reused afterwards.
     */
    val viewModelLazy = Units.createLazy(3, ProducerLambda(11, FragmentLambda(this, 16))).let { owner ->
        ViewModelDelegate(
            ThemeEditorViewModel::class,
            OwnerLambda(owner, 0),
            FactoryLambda(2, this, owner),
            OwnerLambda(owner, 1)
        )
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    val resultLauncher = registerForActivityResult(
        ResultContract(2),
        ClickHandlerHolder(29, this)
    )

    /**
     * Each view except the two guidelines is unwrapped with !!, so a layout missing any of those
     * ids throws here.
     */
    override fun onViewCreated(view: View) {
        val guidelineTop = view.findViewById<Guideline>(R.id.guideline_top)
        val guidelineBottom = view.findViewById<Guideline>(R.id.guideline_bottom)
        val wallpaperCropTargetDummy = view.findViewById<View>(R.id.wallpaper_crop_target_dummy)!!
        val wallpaperView = view.findViewById<WallpaperCropView>(R.id.wallpaper_view)!!
        val previewContainer = view.findViewById<ViewGroup>(R.id.preview_container)!!
        val buttonBack = view.findViewById<MaterialButton>(R.id.button_back)!!
        val buttonApply = view.findViewById<MaterialButton>(R.id.button_apply)!!
        val loadingAnimationView = view.findViewById<LoadingAnimationView>(R.id.loading_animation_view)!!
        val wallpaperHint = view.findViewById<Chip>(R.id.wallpaper_hint)!!
        val actionsToolbar = view.findViewById<FloatingToolbarLayout>(R.id.actions_toolbar)!!
        val buttonIconPack = actionsToolbar.findViewById<MaterialButton>(R.id.button_icon_pack)!!
        val buttonAtAGlanceStyle = actionsToolbar.findViewById<MaterialButton>(R.id.button_at_a_glance_style)!!
        val buttonFonts = actionsToolbar.findViewById<MaterialButton>(R.id.button_fonts)!!
        val buttonThemeColor = actionsToolbar.findViewById<MaterialButton>(R.id.button_theme_color)!!
        val buttonGlobalSettings = actionsToolbar.findViewById<MaterialButton>(R.id.button_global_settings)!!
        val toolbarButtons: List<MaterialButton> = listOf(
            buttonIconPack,
            buttonAtAGlanceStyle,
            buttonFonts,
            buttonThemeColor,
            buttonGlobalSettings
        )
        // Tooltips reuse the content description, so each icon-only button gets a long-press label
        // without a separate string.
        toolbarButtons.forEach { button ->
            button.tooltipText = button.contentDescription
        }

        val context = view.context
        // Screen size comes from the activity, so the crop target and preview match the real
        // screen rather than this fragment's area.
        val screenSize = ScreenMetrics.screenSize(requireActivity())
        val screenHeight = screenSize.height
        val screenWidth = screenSize.width

        // Both guidelines are given to the inset listener, so top and bottom system bar insets can
        // move them.
        ViewCompatUtils.setWindowInsetsListener(view, DimensionHolder(guidelineTop, guidelineBottom, 1))
        wallpaperCropTargetDummy.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // With a 1080 by 2400 screen, the ratio becomes "1080:2400", and ConstraintLayout
            // sizes the dummy to the screen's shape within its constraints.
            dimensionRatio = "$screenWidth:$screenHeight"
        }
        // The listener receives the wallpaper view, screen size, root, dummy and preview
        // container. It runs on every layout of the dummy, because the dummy's measured size only
        // exists after layout.
        wallpaperCropTargetDummy.addOnLayoutChangeListener(WallpaperLayoutListener(
            wallpaperView, screenSize, view, wallpaperCropTargetDummy, previewContainer
        ))

        // A 0.45 overlay dims the backdrop outside the crop area; disableEditing later turns
        // backdrop drawing off entirely.
        wallpaperView.setBackdropOverlayAlpha(0.45f)
        wallpaperView.setCornerRadius(context.getDimension(R.dimen.corner_radius_large))

        // The preview container gets the screen's exact pixel size, independent of the space it
        // occupies in this layout.
        previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = screenWidth
            height = screenHeight
        }

        val previewFlow = FilteredFlow(getViewModel().previewState, 2)
        val themeFlow = FilteredFlow(getViewModel().themeState, 2)
        val editMode = getViewModel().editMode

        // All collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // even if the fragment lives on.
        OnEachFlow(editMode, WallpaperStateBlock(wallpaperView, null, 0), 2).launchIn(getViewScope())

        getViewScope().launch(block = ToolbarBlock(previewFlow, actionsToolbar, null, 13))

        OnEachFlow(previewFlow, WallpaperStateBlock(wallpaperView, null, 1), 2).launchIn(getViewScope())

        OnEachFlow(
            themeFlow,
            PreferenceBlock(wallpaperView, buttonBack, buttonApply, loadingAnimationView, wallpaperHint, actionsToolbar, toolbarButtons, null),
            2
        ).launchIn(getViewScope())

        OnEachFlow(getViewModel().hintState, ImageCopyBlock(wallpaperHint, this, view, null, 4), 2)
            .launchIn(getViewScope())

        // Preview and exposure state are combined into one flow. Joined with themeFlow, it drives
        // FragmentFlowBlock, which receives previewContainer.
        val exposureState = getViewModel().exposureState
        val previewWithExposure = FlowOps.distinct(
            CombinedFlow(previewFlow, exposureState, CombineTransform(3, null, 6, false), 0)
        )
        CombinedFlow(themeFlow, previewWithExposure, FragmentFlowBlock(this, previewContainer, null, 1), 0)
            .launchIn(getViewScope())

        buttonBack.setOnClickListener(FragmentClickListener(this, 0))
        buttonApply.setOnClickListener(
            ApplyClickListener(this, buttonApply, wallpaperView, wallpaperHint, loadingAnimationView, 1)
        )
        wallpaperView.setOnInteractionStateChangedListener(InteractionListener(this, wallpaperHint, previewContainer))

        buttonIconPack.setOnClickListener(FragmentClickListener(this, 1))
        buttonAtAGlanceStyle.setOnClickListener(FragmentClickListener(this, 2))
        buttonFonts.setOnClickListener(FragmentClickListener(this, 3))
        buttonThemeColor.setOnClickListener(FragmentClickListener(this, 4))
        buttonGlobalSettings.setOnClickListener(FragmentClickListener(this, 5))

        getViewScope().launch(block = FragmentBlock(this, null, 1))
        // Tied to viewLifecycleOwner, so the back callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this, view))
    }

    override fun onDataChanged() {
        presenter?.refresh()
    }

    /**
     * Shows the loader, then, unless a user theme is being edited, crops on Dispatchers.IO, sets
     * the bitmap and applies it to WallpaperTarget.BOTH. Any failure hides the loader, restores
     * editing, shows the error and returns, leaving the editor open. Success continues to
     * preferences, draft storage, analytics and closing with true.
     */
    suspend fun applyWallpaper(wallpaperView: WallpaperCropView, loadingAnimationView: LoadingAnimationView) {
        loadingAnimationView.show()

        // A user theme being edited skips cropping and applying the wallpaper
        if (getViewModel().editMode.state.value !is EditingUserTheme) {
            val sourceBitmap = wallpaperView.bitmap
            // A view with no bitmap is handled like a failed crop and reported as "Failed to apply
            // wallpaper".
            val croppedBitmap: Bitmap? = if (sourceBitmap == null) {
                null
            } else {
                // Editing is switched off before the crop leaves the main thread; each failure
                // path turns it back on through restoreEditing.
                wallpaperView.setEditing(false)
                withContext(Dispatchers.IO, CropBlock(wallpaperView, sourceBitmap, null, 26))
            }
            if (croppedBitmap == null) {
                loadingAnimationView.hide()
                restoreEditing(wallpaperView)
                flagState.value.showError(IllegalStateException("Failed to apply wallpaper"))
                return
            }

            val setResult = getViewModel().setWallpaperBitmap(croppedBitmap)
            // Recycled right after setWallpaperBitmap returns, whatever its result, so the cropped
            // bitmap must not be used past this line.
            croppedBitmap.recycle()
            val setError = setResult.exceptionOrNull()
            if (setError != null) {
                val wallpaperError = setError as WallpaperException
                loadingAnimationView.hide()
                restoreEditing(wallpaperView)
                flagState.value.showError(wallpaperError)
                return
            }

            requireActivity() as MainActivity
            val applyResult = getViewModel().applyWallpaper(WallpaperTarget.BOTH)
            val applyError = applyResult.exceptionOrNull()
            if (applyError != null) {
                val wallpaperError = applyError as WallpaperException
                loadingAnimationView.hide()
                restoreEditing(wallpaperView)
                flagState.value.showError(wallpaperError)
                return
            }
        }

        // Theme color is written only when one is selected; a null state leaves the stored color
        // unchanged.
        val themeColor = getViewModel().themeState.state.value as ThemeColor?
        if (themeColor != null) {
            (iconSizeSettings.value as ThemePreferences).setThemeColor(themeColor.value, true)
        }

        // Exposure is read as a Number and truncated by toInt, so 42.8 would be stored as 42.
        val wallpaperExposure = (getViewModel().exposureState.state.value as Number).toInt()
        (iconSizeSettings.value as ThemePreferences).setWallpaperExposure(wallpaperExposure, true)

        loadingAnimationView.hide()

        val viewModel = getViewModel()
        val analytics = viewModel.analytics
        // A draft is stored only when the editor is not editing a user theme. Its id is kept under
        // "state_draft_theme_id" so the check below can compare it with the current theme.
        if (viewModel.editMode.state.value !is EditingUserTheme) {
            val stored = withContext(Dispatchers.IO) {
                (viewModel.themeRepository.value as ThemeRepositoryImpl).storeSettings(ThemeDraftReason.THEME_EDITOR)
            }
            viewModel.savedState["state_draft_theme_id"] = stored.id
        }
        // A failed Result and a null state both give a null theme through getOrNull.
        val currentTheme = (viewModel.themeRepository.value as ThemeRepositoryImpl).currentTheme.state.value as Result<Theme>?
        val theme = currentTheme?.getOrNull()

        if (theme != null) {
            val themeId = theme.id
            // Edits log "user_theme_edited". New themes log "user_theme_created" only when the
            // current theme id equals the stored draft id; a mismatch or missing theme is only
            // logged as an error, and the apply still completes.
            if (viewModel.editMode.state.value is EditingUserTheme) {
                (analytics.value as AnalyticsTrackerImpl).logThemeEvent("user_theme_edited", theme)
            } else {
                val draftId = viewModel.savedState.get("state_draft_theme_id") as String?
                if (themeId != draftId) {
                    ErrorLogger.log(
                        IllegalStateException("Current theme ($themeId) does not match draft theme ($draftId)")
                    )
                } else {
                    (analytics.value as AnalyticsTrackerImpl).logThemeEvent("user_theme_created", theme)
                }
            }
        } else {
            ErrorLogger.log(IllegalStateException("Theme was edited but there is no current theme"))
        }

        (settingsProvider.value as SettingsStoreImpl).themeApplied.set(true)
        themeSettings.value.notifyThemeChanged()
        // Reached only after every step above, so the result always reports true here.
        setResultAndClose(true)
    }

    /**
     * viewLifecycleOwner throws when no view exists, so this may only be called between view
     * creation and destruction.
     */
    fun getViewScope() = viewLifecycleOwner.lifecycleScope

    /**
     * The apply button is looked up through the nullable view, so only the wallpaper view is
     * restored if the fragment's view is already gone.
     */
    private fun restoreEditing(wallpaperView: WallpaperCropView) {
        view?.findViewById<MaterialButton>(R.id.button_apply)?.isEnabled = true
        wallpaperView.isEnabled = true
        wallpaperView.setEditing(true)
    }

    /**
     * The result is set before popping so the listener registered for "themeEditor" receives
     * hasAppliedWallpaper when this fragment leaves the back stack.
     */
    fun setResultAndClose(hasAppliedWallpaper: Boolean) {
        val result = Bundle().apply {
            putBoolean("hasAppliedWallpaper", hasAppliedWallpaper)
        }
        parentFragmentManager.setFragmentResult("themeEditor", result)

        parentFragmentManager.popBackStack()
    }

    /**
     * Reloads run in the presenter's own scope, and nothing happens when there is no presenter.
     */
    override fun onReloadRequested() {
        val presenter = presenter
        if (presenter != null) {
            presenter.scope.launch(block = PresenterBlock(presenter, null, 27))
        }
    }

    /**
     * On newer SDKs the typed getParcelable overload is used; older ones use the untyped call. A
     * present source is stored in saved state and returns early; otherwise Preconditions.fail is
     * reached.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        sharedElementEnterTransition = Fade()

        val args = requireArguments()
        val parcelable: Parcelable? = if (SdkChecks.hasTypedGetParcelable) {
            args.getParcelable("arg_wallpaper_source", WallpaperSourceType::class.java)
        } else {
            args.getParcelable("arg_wallpaper_source")
        }
        if (parcelable != null) {
            getViewModel().savedState.set("state_wallpaper_source", parcelable as WallpaperSourceType)
            return
        }
        Preconditions.fail("missing WallpaperSource argument")
    }

    fun getViewModel(): ThemeEditorViewModel = viewModelLazy.value

    /**
     * On phones, orientation is fixed with SCREEN_ORIENTATION_NOSENSOR; tablets stay unspecified.
     * onStop always resets it to unspecified.
     */
    override fun onStart() {
        super.onStart()
        preferences.value.registerOnSharedPreferenceChangeListener(this)
        (statusBar.value as WidgetRegistryImpl).listeners.addListener(this)
        wallpaperLoader.value.listeners.addListener(this)
        (colorSource.value as ColorSourceProviderImpl).listeners.addListener(this)

        val isTablet = requireContext().resources.getBoolean(R.bool.is_tablet)
        requireActivity().requestedOrientation = if (isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }
    }

    /**
     * Only three keys are handled, and null or other keys are ignored. The labels setting is read
     * from the presenter's prefs, not from the sharedPreferences argument.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "dralalio.launcher.key.ICON_SIZE_PERCENTAGE" -> {
                presenter?.run {
                    workspace.setIconSize((iconSizeSource as IconSizeProvider).iconSize())
                }
            }
            "dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME" -> {
                presenter?.run {
                    val scrollbar = workspace.scrollbar as ScrollbarController
                    // The scrollbar is visible exactly when hideScrollbar is false; the invalidate
                    // redraws it with the new value.
                    scrollbar.visible = !(workspace.settings as HomeSettings).hideScrollbar.get()
                    scrollbar.view.invalidate()
                }
            }
            "dralalio.launcher.key.HIDE_DESKTOP_LABELS" -> {
                presenter?.run {
                    workspace.setLabelsHidden(
                        prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)
                    )
                }
            }
        }
    }

    override fun onContentChanged() {
        presenter?.refresh()
    }

    /**
     * Dropping the presenter here turns later presenter callbacks into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter = null
    }

    /**
     * Undoes onStart in the same order, so no source keeps a reference to a stopped fragment.
     */
    override fun onStop() {
        super.onStop()
        preferences.value.unregisterOnSharedPreferenceChangeListener(this)
        (statusBar.value as WidgetRegistryImpl).listeners.removeListener(this)
        wallpaperLoader.value.listeners.removeListener(this)
        (colorSource.value as ColorSourceProviderImpl).listeners.removeListener(this)

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    companion object {
        @JvmStatic
        fun fadeView(view: View, dimmed: Boolean) {
            view.animate()
                .alpha(if (dimmed) 0.25f else 1.0f)
                .setDuration(if (dimmed) 250L else 1250L)
                .setInterpolator(if (dimmed) Easing.standard else RestoreEasing.standard)
                .start()
        }

        /**
         * Disables the apply button and wallpaper view, which are the same properties
         * restoreEditing re-enables. It also stops backdrop drawing and fades the hint out over
         * 250 ms. Then it launches ApplyWallpaperBlock in the fragment's view scope with the same
         * wallpaper and loading views.
         */
        @JvmStatic
        fun disableEditing(
            buttonApply: MaterialButton,
            wallpaperView: WallpaperCropView,
            wallpaperHint: Chip,
            fragment: ThemeEditorFragment,
            loadingAnimationView: LoadingAnimationView
        ) {
            buttonApply.isEnabled = false
            wallpaperView.isEnabled = false
            wallpaperView.setShouldDrawBackdrop(false)
            wallpaperHint.animate().alpha(0f).setInterpolator(Easing.exit).setDuration(250L)
                .withEndAction(ChipEndAction(0, wallpaperHint))
            fragment.getViewScope().launch(
                block = ApplyWallpaperBlock(fragment, wallpaperView, loadingAnimationView, null, 16)
            )
        }
    }
}
