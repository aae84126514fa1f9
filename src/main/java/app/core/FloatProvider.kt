package app.core

import android.os.SystemClock
import kotlinx.coroutines.delay

/** A float value that can be set at once or animated to a target over a tween's duration. */
class FloatProvider(initial: Float) {
    @Volatile
    var value: Float = initial
        private set

    /** Sets the value to the target at once. */
    suspend fun snapTo(target: Any?) {
        value = (target as Number).toFloat()
    }

    companion object {
        private const val FRAME_MILLIS = 16L

        /** Moves the value to the target along the spec's easing, one frame at a time. */
        @JvmStatic
        suspend fun animateTo(provider: FloatProvider, target: Any?, spec: MotionSpec) {
            val end = (target as Number).toFloat()
            if (spec.delayMillis > 0) delay(spec.delayMillis)
            val start = provider.value
            val startTime = SystemClock.uptimeMillis()
            while (true) {
                val fraction = if (spec.durationMillis <= 0) 1f else ((SystemClock.uptimeMillis() - startTime).toFloat() / spec.durationMillis).coerceAtMost(1f)
                val eased = spec.easing?.getInterpolation(fraction) ?: fraction
                provider.value = start + (end - start) * eased
                if (fraction >= 1f) break
                delay(FRAME_MILLIS)
            }
        }
    }
}
