package app.core

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.animation.core.VectorConverter
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.absoluteValue

internal suspend fun computeScale(scale: Float, config: ScaleAnimationConfig, target: FlingTarget): Float {
    // Magnitudes up to 1 return unchanged with no animation. NaN also fails the comparison and is
    // returned as is.
    if (!(scale.absoluteValue > 1f)) return scale

    var velocityLeft = scale
    var lastValue = 0f
    val state = AnimationState(0f, scale)

    try {
        val motion = DecayAnimation(config.model, Float.VectorConverter, state.value, state.velocityVector)
        runAnimation(state, motion, Long.MIN_VALUE) {
            // Pass only the change since the last frame, since value is cumulative from 0.
            val delta = value - lastValue
            val consumed = target.scrollBy(delta)
            lastValue = value
            velocityLeft = velocity
            // The target took less than it was given, as at its scroll bound: the fling stops here.
            if ((delta - consumed).absoluteValue > 0.5f) cancelAnimation()
        }
    } catch (_: CancellationException) {
        // Keep the velocity that was left when the animation got cancelled
        velocityLeft = state.typeConverter.convertFromVector(state.velocityVector)
    }

    return velocityLeft
}

/**
 * Plays animation on state frame by frame from startTimeNanos (Long.MIN_VALUE: the next frame),
 * calling block with each frame's value and velocity.
 */
internal suspend fun <T, V : AnimationVector> runAnimation(state: AnimationState<T, V>, animation: Animation<T, V>, startTimeNanos: Long, block: AnimationScope<T, V>.() -> Unit) {
    suspendCoroutineUninterceptedOrReturn<Unit> { AnimationRunner.animate(state, animation, startTimeNanos, block, it) }
}
