/*
 * Inflates a layout into the activity's container as a panel that stays hidden until its first
 * layout pass, then slides up into place on a spring and reports its height to the activity's
 * overlay listener. Dismissal runs the reverse: runAnimation cancels the panel's coroutine scope,
 * springs the panel down, suspends until that spring ends and then removes the view.
 * applyHighlight runs a separate elevation spring on any view, and runAnimation cancels it.
 * Subclasses supply bindContent and may override getLabel.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Panel inflated into the container of a [PurchaseProActivity]. It slides out of view when dismissed
 * and can give a view an elevation highlight.
 */
internal abstract class PurchaseButtonAnimator(
    activity: PurchaseProActivity,
    private val callback: AnimationCallback,
    layoutResId: Int,
) : ViewTreeObserver.OnGlobalLayoutListener, DismissiblePanel {
    private val activity = activity
    private val context = activity as Context
    private val host = activity
    private val binding = activity.binding
    @JvmField protected val purchaseManager: BillingManager = activity.billingManager
    /** The purchase screen's presenter, which a click on the button refreshes (ComponentFactory case 22). */
    @JvmField val presenter: PurchaseProPresenter = activity.presenter
    private val container: ViewGroup = activity.container
    private val contentView: ViewGroup = activity.layoutInflater.inflate(layoutResId, container, false) as ViewGroup
    /**
     * Child of the activity's lifecycle scope, so a slide-in launched here is dropped when
     * runAnimation cancels it.
     */
    private val scope = Scopes.childScope(LifecycleScopes.of(activity))
    private var highlightAnimator: SpringAnimation? = null
    var textView: TextView? = null
    private val showHideAnimator = SpringAnimation(contentView, DynamicAnimation.TRANSLATION_Y).apply {
        AnimateCoroutine.start(this, 150f)
    }

    init {
        container.addView(contentView)

        // Hidden until the first layout gives the panel a height, so it is never seen at its
        // untranslated position.
        contentView.visibility = View.INVISIBLE
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)

        TouchListener.cancelOnTouch(contentView, TouchConsumer(4))
    }

    /** Cancels the panel's work, slides it out of view and removes it once the animation has ended. */
    override suspend fun runAnimation() {
        val anim = showHideAnimator
        scope.cancel()
        // The target is the container's full height, so a 1920 px container moves the panel 1920
        // px down.
        anim.animateToFinalPosition(container.height.toFloat())
        highlightAnimator?.cancel()
        highlightAnimator = null

        // The end listener is only called for a running spring, so without this check the
        // suspension could never resume; an IllegalStateException is thrown instead.
        check(anim.isRunning) { "Animation must already be running before calling waitForCompletion to ensure it completes" }
        suspendCoroutine<Unit> { continuation ->
            anim.addEndListener(object : DynamicAnimation.OnAnimationEndListener {
                override fun onAnimationEnd(
                    animation: DynamicAnimation<*>?,
                    canceled: Boolean,
                    value: Float,
                    velocity: Float,
                ) {
                    // The listener removes itself so a later end of the same spring cannot resume
                    // the continuation a second time.
                    anim.removeEndListener(this)
                    continuation.resume(Unit)
                }
            })
        }

        // Removal waits for the spring to end so the slide-out stays visible.
        container.removeView(contentView)
    }

    /** Stops the panel: it slides out of view and is removed. */
    suspend fun stop() = runAnimation()

    abstract fun bindContent()

    final override fun onGlobalLayout() {
        // Unregistering first makes the setup below run only once, although layout passes repeat.
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        (purchaseManager as AnalyticsTracker).track(2, WidgetAllocateResponse(29))(contentView)

        scope.launch {
            // Starts one panel height below its laid-out place: a 300 px panel is shifted 300 px
            // down, then springs to 0.
            contentView.translationY = contentView.height.toFloat()
            contentView.visibility = View.VISIBLE
            showHideAnimator.animateToFinalPosition(0f)
        }

        val purchaseButtonHeight = contentView.height

        // Nothing is reported when the activity has no overlay listener.
        activity.overlayHeightListener?.onOverlayHeightChanged(purchaseButtonHeight)
    }

    fun applyHighlight(view: View) {
        val animator = SpringAnimation(view, ElevationProperty)
        // Undamped spring, so the elevation keeps oscillating around the highlighted value
        val force = SpringForce(0f)
        force.setStiffness(5f)
        force.setDampingRatio(0f)
        animator.setSpring(force)
        // Five dp per second converted to pixels, so with density 3 the spring starts at 15 px per
        // second.
        animator.setStartVelocity(context.resources.displayMetrics.density * 5f)
        animator.animateToFinalPosition(context.resources.getDimension(R.dimen.elevation_purchase_button_highlighted))
        // Kept so runAnimation can cancel the highlight when the panel is dismissed.
        highlightAnimator = animator
    }

    open fun getLabel(): TextView? = null

    companion object
}
