/*
 * Drives a video preview overlay: a looping DASH player draws into a SurfaceView while a Lottie
 * loading animation plays. The `controller` flow starts at `StateBuffering`. The first emission of
 * any other state fades the loader out, circular-reveals the surface, rounds the container corners
 * and fades in the optional icons. When `selectedAsset` emits null, the icons and container fade
 * out and the container's clip is reset, so the next ready state reveals again. `showError`
 * replaces the loader with the error views.
 */
package app.core

import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlayerOverlay(
    val viewModel: BaseSheetDialog,
    val rootView: View,
    scope: CoroutineScope,
    config: SourceConfig,
    showCentered: Boolean,
    bottomRightIcon: Int?,
    factoryProvider: DataSourceProvider,
    val dataSource: AssetRepository,
    val listener: BillingManager,
    lifecycle: ScreenLifecycle,
    stateHolder: PlaybackStateHolder,
) {
    val context = rootView.context
    private val videoContainer = rootView.findViewById<View>(R.id.video_container)!!
    private val surfaceView = rootView.findViewById<SurfaceView>(R.id.surface_view)!!

    private val loadingAnimation =
        rootView.findViewById<LottieAnimationView>(R.id.animation_view)!!.apply {
            setAnimation(R.raw.loading_animation)
            AnimationUtils.setupLottie(this)
        }

    private val centeredImageView =
        if (showCentered) {
            rootView.findViewById<ImageView>(R.id.centered_image_view)!!.apply {
                val ic = context.getDrawable(R.drawable.play_circled_bold)
                applyTint(-1, ic)
                val bg = context.getColor(R.color.shadow_light)
                setImageDrawable(DrawableUtils.withShadow(ic, context, 1f, bg))
            }
        } else {
            null
        }

    private val bottomRightImageView =
        if (bottomRightIcon != null) {
            rootView.findViewById<ImageView>(R.id.bottom_right_image_view)!!.apply {
                setImageDrawable(context.getDrawable(bottomRightIcon))
            }
        } else {
            null
        }

    private val errorImageView = rootView.findViewById<ImageView>(R.id.error_image_view)!!
    private val errorTitleView = rootView.findViewById<TextView>(R.id.error_title_text_view)!!
    private val errorContentView = rootView.findViewById<TextView>(R.id.error_content_text_view)!!

    /**
     * Typed as `Any`, so the collector below only distinguishes `StateBuffering` from everything
     * else.
     */
    val controller = MutableStateFlow<Any>(StateBuffering)

    val player: VideoPlayer

    init {
        val listener = PlayerEventListener(this)

        videoContainer.outlineProvider = ClipOutlineProvider(0)
        videoContainer.clipToOutline = true
        videoContainer.alpha = 1f

        val mediaSourceFactory =
            androidx.media3.exoplayer.dash.DashMediaSource.Factory(
                factoryProvider.dataSourceFactory,
            )
        val isPlaying = stateHolder.isPlaying

        // a builder may only be built once
        val builder = PlayerBuilder(context, mediaSourceFactory)
        StateChecks.checkState(!builder.buildCalled)
        builder.buildCalled = true

        player =
            VideoPlayer(builder).apply {
                setVideoSurfaceView(surfaceView)
                listeners.add(listener)
                setMediaSource(config)
                setRepeatMode(2)

                // An already-playing holder skips `prepare()` and instead jumps `controller`
                // straight to `StateReady`, so the loader hides without waiting for a player
                // event.
                if (!isPlaying) {
                    prepare()
                }
            }

        if (isPlaying) {
            controller.value = StateReady
        }

        // Each emission other than `StateBuffering` runs `hideLoading` and then `showImages`.
        // Repeat runs do little, because `showImages` returns early once the rounded outline is in
        // place.
        scope.launch {
            controller.collect { state ->
                if (state != StateBuffering) {
                    hideLoading()
                    showImages()
                }
            }
        }

        // A null asset is treated as a deselection. It only fades things out; a non-null asset
        // does nothing here.
        scope.launch {
            dataSource.selectedAsset.collect { asset ->
                if (asset == null) {
                    hideImages()
                }
            }
        }
    }

    /**
     * Suspends until the 250 ms fade ends, then stops the Lottie playback so it does not keep
     * running while invisible.
     */
    private suspend fun hideLoading() {
        val a =
            loadingAnimation
                .animate()
                .alpha(0f)
                .setInterpolator(Easing.FADE_OUT)
                .setDuration(250)
        a.awaitEnd()
        loadingAnimation.cancelAnimation()
    }

    private suspend fun showImages() {
        // `RoundedOutlineProvider` doubles as a "revealed" flag: it is set below and cleared by
        // `hideImages`.
        if (videoContainer.outlineProvider is RoundedOutlineProvider) {
            // already updated
            return
        }

        // The reveal centres on the surface's midpoint in parent coordinates. For example, x = 0
        // and width = 400 give a centre x of 200.
        val animator = ViewAnimations.circularReveal(
            surfaceView,
            (surfaceView.x + surfaceView.width / 2f).toInt(),
            (surfaceView.y + surfaceView.height / 2f).toInt(),
        )
        animator.interpolator = Easing.REVEAL
        animator.duration = 500.milliseconds.inWholeMilliseconds
        animator.start()

        delay(10L)
        val dimen = rootView.resources.getDimension(R.dimen.corner_radius_default)
        // Installing this outline is also what makes the guard above skip later calls.
        videoContainer.outlineProvider = RoundedOutlineProvider(dimen)

        // The delays in this method add up in sequence. The centred icon starts about 210 ms after
        // the reveal, and the bottom-right icon about 710 ms after it. If the centred icon is
        // absent, the bottom-right icon starts about 510 ms after the reveal.
        if (centeredImageView != null) {
            delay(200.milliseconds)
            centeredImageView
                .animate()
                .alpha(1f)
                .setInterpolator(Easing.FADE_IN)
                .setDuration(300)
        }

        if (bottomRightImageView == null) {
            return
        }
        delay(500.milliseconds)
        bottomRightImageView
            .animate()
            .alpha(1f)
            .setInterpolator(Easing.FADE_IN)
            .setDuration(1000)
    }

    /**
     * Only the container fade is awaited; the icon fades run alongside it.
     */
    private suspend fun hideImages() {
        centeredImageView
            ?.animate()
            ?.alpha(0f)
            ?.setInterpolator(Easing.FADE_OUT)
            ?.setDuration(250)
        bottomRightImageView
            ?.animate()
            ?.alpha(0f)
            ?.setInterpolator(Easing.FADE_OUT)
            ?.setDuration(250)

        videoContainer.animate().alpha(0f).setInterpolator(Easing.FADE_OUT).setDuration(250).awaitEnd()
        // This resets the clip and restores alpha to 1, so the next non-buffering state passes the
        // `RoundedOutlineProvider` guard and reveals again.
        videoContainer.outlineProvider = ClipOutlineProvider(0)
        videoContainer.clipToOutline = true
        videoContainer.alpha = 1f
    }

    /**
     * Only the image and the content text are replaced; the title view keeps its existing text.
     */
    fun showError(
        resId: Int,
        err: String,
    ) {
        errorImageView.setImageDrawable(context.getDrawable(resId))
        errorContentView.text = err
        ViewAnimations.fadeIn(errorImageView)
        ViewAnimations.fadeIn(errorTitleView)
        ViewAnimations.fadeIn(errorContentView)
        // This is not a suspend function, so the Lottie stop is chained as an end action instead
        // of awaiting the fade.
        loadingAnimation.animate().alpha(0f).setInterpolator(Easing.FADE_OUT).setDuration(250)
            .withEndAction { loadingAnimation.cancelAnimation() }
    }
}
