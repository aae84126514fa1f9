package app.core

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.preview.PreviewScrollbarView
import dralalio.launcher.themes.ArtistInformation
import dralalio.launcher.themes.ArtistSignature
import dralalio.launcher.themes.RemoteSignatureImage
import dralalio.launcher.ui.LoadingAnimationView
import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Size
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Holds one theme preview page. bind starts the item's coroutines in a fresh scope stored in
 * previewJob, and unbind cancels that scope and returns the pooled glance preview, so the two must
 * pair up before a holder is reused for another item.
 */
class ThemePreviewViewHolder(
    val adapter: ThemePreviewAdapter,
    view : View,
    inflater : LayoutInflater) : BindableViewHolder(view) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * The item last passed to bind. A repeated bind with an equal item returns early, so work
     * already running for it is not restarted. unbind clears it, so the next bind always proceeds.
     */
    var boundTheme : Any? = null

    /**
     * Scope for the current item's coroutines. It is the child scope built in bind, and it is
     * cancelled before a new one replaces it or on unbind.
     */
    var previewJob : CoroutineScope? = null

    /**
     * Parent job of every per-item scope, so cancelling the adapter's lifecycle scope also stops
     * preview work in every holder.
     */
    val scope : Job = adapter.lifecycleScope.coroutineContext.job
    val context = view.context
    val themeBackground : ImageView = view.findViewById(R.id.theme_background)!!
    val loadingAnimation : LoadingAnimationView = view.findViewById(R.id.loading_animation_view)!!
    val errorTitle : TextView = view.findViewById(R.id.error_title_text_view)!!
    val scrollbar : PreviewScrollbarView = view.findViewById(R.id.scroll_view)!!
    val previewList : ViewGroup = view.findViewById(R.id.theme_preview_list)!!
    val proBadgeIcon : ImageView = view.findViewById(R.id.pro_badge_icon)!!
    val proBadgeBackground : View = view.findViewById(R.id.pro_badge_background)!!
    val applyStateChip : MaterialButton = view.findViewById(R.id.apply_state_chip)!!
    /**
     * Non-null only while the error title is shown; unbind hides the title only in that case.
     */
    var error : Throwable? = null
    /**
     * Glance preview taken from adapter.glancePool or the factory. It is kept across rebinds while
     * its pool key matches, and it is released back to the pool when replaced or unbound.
     */
    var currentPreview : GlancePreviewHolder? = null
    val signatureImage : ImageView = view.findViewById(R.id.signature_image_view)!!
    val themeAdapter : ThemePreviewBinder

    init {
        themeAdapter = ThemePreviewBinder(adapter.previewAssets, scrollbar, previewList, inflater)
        view.outlineProvider = PreviewOutlineProvider(2, adapter)
        view.clipToOutline = true
        DimensionUtils.getPixelSize(context, R.dimen.default_clock_text_size)
    }

    override fun unbind() {
        // Cancels the previous item's coroutines before the fields are cleared, so none of them
        // writes into this holder after it is reused.
        previewJob?.cancel()
        previewJob = null
        boundTheme = null
        currentPreview?.let {
            // Detached from previewList before release, so a pooled view never keeps this parent.
            previewList.removeView(it.view)
            currentPreview = null
            adapter.glancePool.release(it)
        }
        if (error != null) {
            errorTitle.visibility = View.GONE
            error = null
        }
    }

    override fun bind(item: Any) {
        if (item == boundTheme) {
            return
        }

        boundTheme = item
        previewJob?.cancel()
        // A child Job of the lifecycle job on the main dispatcher, so each item's work can be
        // cancelled alone and still stops with the lifecycle.
        val newScope = CoroutineScope(Job(scope) + Dispatchers.Main)
        val preview = item as ThemePreviewItem

        // Runs PreviewInsetsAction for every value adapter.previewSize emits, until this scope is
        // cancelled.
        adapter.previewSize.onEach(PreviewInsetsAction(this, preview, null, 1)).launchIn(newScope)
        newScope.launch(block = PreviewLoadAction(this, preview, adapter, null, 23))

        val settings = preview.settings
        // Chosen by ordinal: 0 reads the HIDE_DESKTOP_LABELS preference (default false), 1 gives
        // false, 2 gives true, and any other ordinal throws.
        val useBackground: Boolean =
            when (settings.labelVisibility.ordinal) {
                0 -> {
                    adapter.preferences.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)
                }
                1 -> {
                    false
                }
                2 -> {
                    true
                }
                else -> throw NoWhenBranchMatchedException()
            }
        themeAdapter.setLabelsHidden(useBackground)
        themeAdapter.setIconStyle(settings.iconStyle)

        // An availability that is not an ApplyRestriction yields no chip, as does NoRestriction.
        // Each other known restriction maps to a label and icon, and an unknown subtype throws.
        val restriction = preview.availability as? ApplyRestriction
        val chip: ChipContent? = if (restriction != null) {
            when (restriction) {
                is BeyondFreeLimit -> {
                    ChipContent(R.string.theme_beyond_free_limit_chip_label, R.drawable.ic_ip_act_niagara_pro)
                }
                is ContainsProFeatures -> {
                    ChipContent(R.string.theme_contains_pro_features_chip_label, R.drawable.ic_ip_act_niagara_pro)
                }
                is MissingIconPack -> {
                    ChipContent(R.string.theme_missing_icon_pack_chip_label, R.drawable.ic_ip_act_info)
                }
                is NoRestriction -> {
                    null
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            null
        }

        // When there is no chip the click listener is cleared too, so a recycled holder keeps no
        // listener holding an earlier item's restriction.
        applyStateChip.visibility =
            if (chip != null) View.VISIBLE else View.GONE
        if (chip != null) {
            applyStateChip.setText(chip.label)
            applyStateChip.setIconResource(chip.icon)
            applyStateChip.setOnClickListener(PreviewClickListener(11, adapter, restriction))
        } else {
            applyStateChip.setOnClickListener(null)
        }

        signatureImage.setOnClickListener(PreviewClickListener(12, preview, adapter))

        // Stored last, so the cancel earlier in this method still targeted the previous item's
        // scope.
        previewJob = newScope
    }

    /**
     * Returns without loading when the item has no artist or the artist has no signature. Only
     * RemoteSignatureImage is handled; any other image type throws. One cacheKey serves both the
     * memory and disk caches, and hardware bitmaps are disabled. The request size comes from the
     * signature view's layout params. A failed load rethrows its throwable to the caller.
     */
    suspend fun loadArtistSignature(item: ThemePreviewItem) {
        val information: ArtistInformation = item.artist ?: return
        val signature: ArtistSignature = information.signature ?: return
        val target = SignatureTarget(this, item)
        val image = signature.image
        val builder = ImageRequest.Builder(context)
        if (image !is RemoteSignatureImage) {
            throw NoWhenBranchMatchedException()
        }
        builder.data(image.url)
        builder.memoryCacheKey(image.cacheKey)
        builder.diskCacheKey(image.cacheKey)
        builder.target(target)
        builder.allowHardware(false)
        val view: View = signatureImage
        builder.size(Size(view.layoutParams.width, view.layoutParams.height))
        val result = SingletonImageLoader.get(context).execute(builder.build())
        if (result is ErrorResult) {
            throw result.throwable
        }
    }

    suspend fun observeTheme(
        item: ThemePreviewItem,
        host: PreviewHost,
        coroutineScope: CoroutineScope,
        callbacks: PreviewCallbacks) {
        // ThemeObserveAction runs in the given scope alongside the wallpaper observation started
        // next.
        coroutineScope.launch(block = ThemeObserveAction(this, host, item, callbacks, null, 10))
        val stateCallback = ThemeStateCallback(item, callbacks, this, 22)
        PreviewUtils.observeWallpaper(context, host, onChange = stateCallback)
    }

    suspend fun loadPreviewFrame(item: ThemePreviewItem) {
        val typographyRepository = adapter.typographyRepository
        val fontSource = typographyRepository.fontSource
        // An unknown style id fails with an IllegalStateException naming the id.
        val definition = adapter.glanceStyles.find(item.glanceStyleId)
            ?: error("Unknown at a glance style id: " + item.glanceStyleId)

        val style = adapter.glanceStyleLoader.load(definition, fontSource).getOrThrow()
        // Pooled previews are keyed by this holder's view type and the style's type
        val key = viewType shl 16 or style.typeId

        var previous = currentPreview
        // A current preview with a different key is detached and released; a matching one is
        // reused as is.
        if (previous != null && previous.viewType != key) {
            previewList.removeView(previous.view)
            currentPreview = null
            adapter.glancePool.release(previous)
            previous = null
        }
        val preview: GlancePreviewHolder
        val doVibrate: Boolean
        // doVibrate is true only for a newly taken preview, which is attached at the end of this
        // method; a reused one is already in previewList. A pool miss falls back to glanceFactory.
        if (previous != null) {
            preview = previous
            doVibrate = false
        } else {
            doVibrate = true
            preview = adapter.glancePool.acquire(key) as? GlancePreviewHolder
                ?: adapter.glanceFactory.create(key, previewList) as GlancePreviewHolder
            currentPreview = preview
        }

        // Uses the latest emitted preview height, and runs before styling.
        val minScrollOffset = adapter.previewSize.value.height
        applyScrollOffset(minScrollOffset, item.settings.glanceOffset)

        // Typography load failures throw here. The body scale is the typography's bodyScale times
        // the font scale, e.g. 1.1 × 1.2 = 1.32.
        val typography = typographyRepository.load(item.typography).getOrThrow()
        val fontScale = adapter.textScaler.fontScale()
        val bodyScale = typography.bodyScale * fontScale
        val textStyle = GlanceTextStyle(typography.typeface, bodyScale)
        preview.bindStyle(style, adapter, item.glanceColors)
        preview.applyTextStyle(textStyle, style)
        preview.bindContent(item.glanceContent, item.glanceColors, style)

        if (doVibrate) {
            // Index 0 places it before every other child of previewList.
            previewList.addView(preview.view, 0)
        }
    }

    /**
     * The LayoutInsets top padding is clamped between the two padding dimens, scaled by
     * offsetFactor and rounded. It is then clamped to [favorites_top_padding_min, space between
     * the top and bottom bars]. When that space is below the minimum, the upper bound becomes the
     * minimum, so the range stays valid and y equals the minimum. Example: height 2000, top bar 80
     * and larger bottom inset 120 give an upper bound of 1800.
     */
    fun applyScrollOffset(height: Int, offsetFactor: Float) {
        val insets = adapter.layoutInsets
        val systemBars = insets.systemBars
        val context = context
        val minScrollOffset = (LayoutInsets.topPadding(context, height, systemBars.top).coerceIn(
            DimensionUtils.getPixelSize(context, R.dimen.favorites_top_padding_min_default),
            DimensionUtils.getPixelSize(context, R.dimen.home_screen_top_padding_max)
        ) * offsetFactor).roundToInt()

        val minGlanceHeight = DimensionUtils.getPixelSize(context, R.dimen.favorites_top_padding_min)
        val hotseatPadding = height - Math.max(insets.systemBars.bottom, insets.gestures.bottom) - systemBars.top
        val y = minScrollOffset.coerceIn(
            minGlanceHeight,
            if (hotseatPadding < minGlanceHeight) minGlanceHeight else hotseatPadding
        )
        // Does nothing while no preview is attached.
        currentPreview?.view?.let {
            ViewUtils.setTopOffset(it, y)
        }
    }

    suspend fun applyTypography(item: ThemePreviewItem) {
        val typography = adapter.typographyRepository.load(item.typography).getOrThrow()
        val fontScale = adapter.textScaler.fontScale()
        val bodyScale = typography.bodyScale * fontScale
        val clockScale = typography.clockScale * fontScale
        val typeface = typography.typeface
        val typeface2 = typography.typeface

        // The clock uses clockScale and the labels use bodyScale; both include the font scale.
        themeAdapter.clock.apply {
            textView.typeface = typeface2
            textScale = clockScale
            updateTextSize()
        }

        themeAdapter.items.forEach { icon ->
            icon.label.apply {
                setTypeface(typeface, typeface.style)
                // The first text size seen is kept in the view's tag, so repeated calls scale from
                // the unscaled size instead of compounding: a 14px original with bodyScale 1.2
                // gives 16.8px on every call.
                val originalTextSize = getTag(R.id.original_text_size) as? Float ?: run {
                    val size = textSize
                    setTag(R.id.original_text_size, size)
                    size
                }
                // Skips resizing only when the scale is 1 and the size already equals the
                // original, so returning to scale 1 restores the original size.
                if (bodyScale != 1f || textSize != originalTextSize) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize * bodyScale)
                }
            }
        }
    }

    suspend fun bindProBadge(drawable: Drawable) {
        // Renders the drawable to a bitmap on the Default dispatcher.
        val bitmap: Bitmap = withContext(Dispatchers.Default, DrawableRenderAction(drawable, null, 0))

        // Sample the colour of the top-right corner of the rendered drawable
        val width = bitmap.width
        // The sampled square has sides of a quarter of the width, and its height is also taken
        // from the width. For width 200 the rect is (150, 0, 200, 50).
        val d = width.toDouble()
        val d1 = 0.25 * d
        val sampledColor = BitmapColors.dominantColor(
            bitmap,
            Rect((d - d1).roundToInt(), 0, width, d1.roundToInt())
        )

        // Wallpaper foreground colour at 80% opacity
        val themedBackgroundColor =
            (AccessibilityUtils.resolveColor(context, R.attr.onWallpaperColor) and 0xffffff) or 0xcc000000.toInt()
        val darkTheme = AccessibilityUtils.isDarkTheme(context)

        // The sampled colour is reduced to saturation 0.1 as the badge base, paired with the
        // translucent wallpaper foreground colour. A dark theme passes 2, otherwise 1.
        proBadgeBackground.background = BadgeDrawables.withSheen(
            PreviewUtils.createBadgeBackground(
                ColorValue.fromArgb(sampledColor).withSaturation(0.1).toArgb(),
                themedBackgroundColor,
                if (darkTheme) 2 else 1,
                false,
                5.0
            ),
            -45.0f,
            0.25f,
            1.0f
        )

        // Tints the icon with the same translucent foreground colour used for the badge
        // background.
        proBadgeIcon.setImageDrawable(
            IconBadgeDrawable.create(
            DrawableUtils.tinted(themedBackgroundColor, context.getDrawable(R.drawable.ic_ip_act_niagara_pro)),
            context
        ))
    }
}
