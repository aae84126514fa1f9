package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.WindowInsets
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

// Helpers of the purchase screen's layouts (PurchaseProLayout and its pages).

/** The scope of the activity's lifecycle. */
fun activityScope(activity: LifecycleOwner): CoroutineScope = LifecycleScopes.of(activity)

/** A child scope of [parent] for one layout's work; cancelling it leaves the activity's scope running. */
fun createOverlayJob(parent: CoroutineScope): CoroutineScope = Scopes.childScope(parent)

/** The animator duration scale of the system settings; 0 when the user turned animations off. */
val animatorDurationScale: Float
    get() = ElevationMode.ELEVATION_SCALE

/** Suspends until the view has been laid out, so its pages can read their sizes. */
suspend fun View.animateContent() {
    if (isLaidOut && !isLayoutRequested) {
        return
    }
    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)
                continuation.resume(Unit)
            }
        }
        addOnLayoutChangeListener(listener)
        continuation.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
    }
}

/** Shows the view and fades it in; fromZero first sets it fully transparent. */
fun fadeIn(view: View, fromZero: Boolean): ViewPropertyAnimator {
    if (fromZero) {
        view.alpha = 0f
    }
    view.visibility = View.VISIBLE
    return view.animate().alpha(1f).setInterpolator(Easing.EMPHASIZED_DECELERATE)
}

/** Suspends until the animation ends; cancelling the caller cancels the animation. */
suspend fun ViewPropertyAnimator.awaitEnd() {
    suspendCancellableCoroutine<Unit> { continuation ->
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setListener(null)
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        })
        continuation.invokeOnCancellation { cancel() }
        start()
    }
}

/** Calls block with the window insets each time they are applied to the view. */
fun applyWindowInsets(view: View, block: (WindowInsets) -> Unit) {
    view.setOnApplyWindowInsetsListener { _, insets ->
        block(insets)
        insets
    }
    view.requestApplyInsets()
}

/** Gives the animation a spring to position 0 with this stiffness and damping ratio. */
fun SpringAnimation.configureSpring(stiffness: Float, dampingRatio: Float) {
    spring = SpringForce(0f).setStiffness(stiffness).setDampingRatio(dampingRatio)
}

/** Suspends until the spring has settled or was cancelled; returns at once when it is not running. */
suspend fun SpringAnimation.awaitSettle() {
    if (!isRunning) {
        return
    }
    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
                removeEndListener(this)
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        }
        addEndListener(listener)
        continuation.invokeOnCancellation { removeEndListener(listener) }
    }
}

fun ValueAnimator.withDuration(duration: Duration): ValueAnimator {
    this.duration = duration.inWholeMilliseconds
    return this
}

/** The colour the theme gives the attribute. */
fun Context.getThemeColor(@AttrRes attr: Int): Int = AccessibilityUtils.resolveThemeColor(this, attr, null, 6)

fun Context.dimenPx(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

/** Opens the url in the app the system picks for it. */
fun Context.openUrl(url: String) = CoroutineLauncher.openUrl(this, url)
