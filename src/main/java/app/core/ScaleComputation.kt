package app.core

import kotlinx.coroutines.CancellationException
import kotlin.math.absoluteValue

internal suspend fun computeScale(scale: Float, config: ScaleAnimationConfig, target: FlingTarget): Float {
    // Magnitudes up to 1 return unchanged with no animation. NaN also fails the comparison and is
    // returned as is.
    if (!(scale.absoluteValue > 1f)) return scale

    var velocityLeft = scale
    var lastValue = 0f
    val state = DecayStates.create(28, scale)

    try {
        val motion = DecayMotion(config.model, VectorConverters.floatConverter, state.valueState.value, state.velocityVector)
        runAnimation(state, motion, Long.MIN_VALUE) {
            // Pass only the change since the last frame, since value is cumulative from 0.
            target.scrollBy(value - lastValue)
            lastValue = value
            velocityLeft = velocity
        }
    } catch (_: CancellationException) {
        // Keep the velocity that was left when the animation got cancelled
        velocityLeft = state.converter.fromVector(state.velocityVector)
    }

    return velocityLeft
}
