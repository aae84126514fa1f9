/*
 * Shows a confetti overlay around a background task. When showConfetti is set, it builds a looping
 * Lottie confetti animation tinted with four palette colors and fades it into the host container
 * over two seconds. It then runs ConfettiTask through AppStateHolder.fetch and fades the overlay
 * out. The finally block removes the view whether the run finishes, returns early or throws.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import dralalio.launcher.R
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

class ConfettiOverlayCoroutine(
    showConfetti: Boolean,
    host: LeaderboardController,
    level: Int,
    tag: String,
) {

    private val showConfetti: Boolean = showConfetti
    private val host: LeaderboardController = host
    private val level: Int = level
    private val tag: String = tag
    /**
     * Stays null when showConfetti is false, so the fade-out and the removal in finally are both
     * skipped.
     */
    private var confettiView: View? = null

    suspend fun run() {
        val container: ViewGroup = host.container
        try {
            if (showConfetti) {
                val palette = ConfettiColors(4)
                confettiView = LottieAnimationView(host.context).apply {
                    AnimationUtils.addConfettiColor(this, palette.color(context, 0).filter, "SmallConfetti", "BlueConfetti", "**")
                    AnimationUtils.addConfettiColor(this, palette.color(context, 1).filter, "SmallConfetti", "RedConfetti", "**")
                    AnimationUtils.addConfettiColor(this, palette.color(context, 2).filter, "SmallConfetti", "GreenConfetti", "**")
                    AnimationUtils.addConfettiColor(this, palette.color(context, 3).filter, "SmallConfetti", "YellowConfetti", "**")
                    setAnimation(R.raw.animation_confetti)
                    // A repeat count of -1 loops the animation until the view is removed.
                    repeatCount = -1
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    playAnimation()
                }
                val v = confettiView ?: return
                // Zero width and height with all four edges constrained to the parent (id 0) make
                // the view stretch to fill the container.
                val params = ConstraintLayout.LayoutParams(0, 0)
                params.apply { startToStart = 0; topToTop = 0; endToEnd = 0; bottomToBottom = 0 }
                // Starts fully transparent so the two-second fade-in begins from invisible.
                v.alpha = 0f
                container.addView(v, params)
                v.animate().alpha(1f).setInterpolator(Easing.enter).setDuration(2000L).awaitEnd()
            }

            // Runs only after the fade-in has finished, while the confetti is still playing.
            AppStateHolder.fetch(host.viewModel, ConfettiTask(showConfetti, host, level, tag))

            val v = confettiView ?: return
            v.animate().alpha(0f).setInterpolator(Easing.exit).setDuration(2000L).awaitEnd()
        } finally {
            confettiView?.let { container.removeView(it) }
        }
    }

    /**
     * Returns a new instance built from the same arguments, with no confetti view yet.
     */
    fun create(): ConfettiOverlayCoroutine = ConfettiOverlayCoroutine(showConfetti, host, level, tag)
}
