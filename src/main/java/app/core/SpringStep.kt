/*
 * Each pass first moves any pending value into the target, then takes the frame time, advances the
 * spring by one Euler step (stiffness 200, damping 2·√200 ≈ 28.3, so it closes in without
 * overshooting), and writes both the offset and its rounded value back to the controller before
 * sleeping one 16 ms frame.
 */
package app.core

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Moves the controller's offset toward its target on a critically damped spring, one frame at a
 * time, until it arrives, [job] is cancelled or another animation takes the controller's index.
 */
class SpringStep(
    val priority: Int,
    val job: Job?,
    val index: Int,
    val controller: AnimationController,
) {
    suspend fun run() {
        var velocity = 0f
        while (controller.index.value == index) {
            job?.ensureActive()
            controller.pendingValue.value?.let {
                controller.targetValue.value = it
                controller.pendingValue.value = null
            }
            val now = System.nanoTime()
            val last = controller.lastTime.value
            // The first frame has no previous time and uses 0.016 s; later frames use the real
            // gap, capped at 0.1 s so a long stall cannot throw the offset far past the target.
            val dt = if (last == Long.MIN_VALUE) FRAME_MS / 1000f else ((now - last) / 1e9f).coerceAtMost(0.1f)
            controller.lastTime.value = now
            val target = controller.targetValue.value
            val x = controller.offset.value
            // Velocity is updated before position; from rest at 0 with target 100 and dt 0.016,
            // velocity becomes 320 and the next offset 5.12.
            velocity += (STIFFNESS * (target - x) - 2 * sqrt(STIFFNESS) * velocity) * dt
            var next = x + velocity * dt
            // Snapping within half a pixel ends the loop at the exact target.
            if (abs(target - next) < 0.5f && abs(velocity) < 1f) {
                next = target
            }
            controller.setOffset(next)
            controller.currentValue.value = next.roundToInt().coerceAtMost(controller.maxValue.value)
            if (next == target) {
                controller.done.value = true
                return
            }
            delay(FRAME_MS)
        }
    }

    private companion object {
        const val STIFFNESS = 200f
        const val FRAME_MS = 16L
    }
}
