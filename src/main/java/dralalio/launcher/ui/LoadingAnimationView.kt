package dralalio.launcher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import dralalio.launcher.R
import kotlinx.coroutines.delay

/**
 * A looping loading animation over the screen's content. It starts hidden; show and hide switch it
 * on and off.
 */
class LoadingAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val animation = LottieAnimationView(context).apply {
        setAnimation(R.raw.loading_animation)
        repeatCount = LottieDrawable.INFINITE
    }

    init {
        addView(animation, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
        animation.playAnimation()
    }

    fun hide() {
        animation.cancelAnimation()
        visibility = View.GONE
    }

    /** Restarts the animation if the view is showing, e.g. after it was detached. */
    fun refresh() {
        if (visibility == View.VISIBLE) animation.playAnimation()
    }

    /** Waits delayMillis, then shows the animation. */
    suspend fun continueWith(delayMillis: Long, immediate: Boolean, token: Any?): Any? {
        if (!immediate) delay(delayMillis)
        show()
        return Unit
    }
}
