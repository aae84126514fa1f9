/*
 * Shows a full-screen onboarding hint whose root fades in. Once the fade ends, the right handle
 * scales in and out once, and the left handle does too when animateLeft is set. Edge scrim
 * gradients are added only when AccessibilityUtils.isEnabled returns false. The root's listener
 * calls dismiss, which fades the root out before BaseDialog's dismissal runs.
 */
package app.core

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class OnboardingScrimDialog(
    activity: BaseActivity,
    dialogContext: NavigationNode,
    tracker: EventTracker,
    animateLeft: Boolean,
) : BaseDialog(activity, dialogContext, tracker) {
    val rootView: ViewGroup = inflateInto(R.layout.dialog_alphabet_onboarding, container) as ViewGroup

    init {
        rootView.attachListener { dismiss() }

        val leftView = rootView.findViewById<View>(R.id.scrim_view_left)!!
        val rightView = rootView.findViewById<View>(R.id.scrim_view_right)!!

        if (!AccessibilityUtils.isEnabled(owner)) {
            val scrim = owner.getColor(R.color.scrim_intense)
            if (animateLeft) leftView.background = GravityDrawableFactory.create(scrim, Gravity.START)
            rightView.background = GravityDrawableFactory.create(scrim, Gravity.END)
        }

        rootView.alpha = 0f

        val left = rootView.findViewById<View>(R.id.handle_left)!!
        val right = rootView.findViewById<View>(R.id.handle_right)!!
        // Both handles stay hidden until the fade-in ends, so neither shows at full size first.
        listOf(left, right).forEach { it.visibility = View.INVISIBLE }

        // Fade the hint in, then bounce the handles of the shown sides
        backgroundScope.launch {
            rootView.animate().alpha(1f).awaitEnd()
            if (animateLeft) {
                left.visibility = View.VISIBLE
                animateBounce(left)
            }
            right.visibility = View.VISIBLE
            animateBounce(right)
        }
    }

    override fun dismiss() {
        // UNDISPATCHED starts the fade-out within this call instead of at the next dispatch, and
        // super.dismiss waits until that fade ends.
        backgroundScope.launch(start = CoroutineStart.UNDISPATCHED) {
            rootView.animate().alpha(0f).awaitEnd()
            super.dismiss()
        }
    }

    /**
     * Each handle grows from zero over 400 ms pinned at top center, then shrinks to zero over 250
     * ms pinned at its bottom. It ends at scale zero, hidden though still VISIBLE.
     */
    suspend fun animateBounce(v: View) {
        v.apply {
            scaleX = 0f; scaleY = 0f
            pivotX = width / 2f; pivotY = 0f
            animate().scaleX(1f).scaleY(1f).setDuration(400).setInterpolator(MotionCurves.EMPHASIZED_DECELERATE)
                .awaitEnd()
            pivotY = height.toFloat()
            animate().scaleX(0f).scaleY(0f).setDuration(250).setInterpolator(MotionCurves.EMPHASIZED_ACCELERATE)
                .awaitEnd()
        }
    }
}
