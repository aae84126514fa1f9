package app.core

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.math.min
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A fling moves its target frame by frame and stops where the target stops taking the moves. */
class ScaleComputationTest {
    /** Frames 16 ms apart, each run at once. */
    private val frames = object : MonotonicFrameClock {
        var now = 0L

        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
            now += 16_000_000L
            return onFrame(now)
        }
    }

    @Test
    fun aFlingThatReachesTheScrollBoundStopsThereAndHandsBackItsVelocity() {
        var scrolled = 0f
        var movesPastTheBound = 0
        val bounded = object : FlingTarget {
            override fun scrollBy(pixels: Float): Float {
                if (scrolled >= 40f) movesPastTheBound++
                val taken = min(pixels, 40f - scrolled)
                scrolled += taken
                return taken
            }
        }

        val left = runBlocking(frames) { computeScale(3000f, ScaleAnimationConfig(exponentialDecay()), bounded) }

        assertEquals(40f, scrolled, 0f)
        assertEquals(0, movesPastTheBound)
        // The fling stopped in its first frames, so most of its speed is left.
        assertTrue("velocity left: $left", left > 2000f)
    }
}
