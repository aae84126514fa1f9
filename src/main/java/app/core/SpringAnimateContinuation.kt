/*
 * Resets an AnimationController for a new spring animation, then runs one SpringStep on a
 * dispatcher picked by priority, unless the completion timeline is null or the target is infinite.
 */
package app.core

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.coroutineContext

internal suspend fun AnimationController.springAnimate(
    index: Int,
    target: Float,
    onComplete: Timeline?,
    offset: Float,
    priority: Int
) {
    setIndex(index)
    maxValue.value = Int.MAX_VALUE
    running.value = false
    targetValue.value = target
    pendingValue.value = null
    completion.value = onComplete
    setOffset(offset)
    done.value = false
    lastTime.value = Long.MIN_VALUE
    // Without a completion timeline the reset state stays and nothing runs.
    if (onComplete == null) {
        setRunning(false)
        return
    }
    // An infinite target skips animating: the offset snaps to the current value and the index
    // becomes Int.MAX_VALUE.
    if (target.isInfinite()) {
        setOffset(currentValue.value.toFloat())
        setRunning(false)
        setIndex(Int.MAX_VALUE)
        return
    }
    setRunning(true)
    try {
        // The priority decides which context the step runs in
        val dispatcher = when (PriorityMode.ordinalOf(priority)) {
            0 -> PrimaryDispatcher
            1 -> SecondaryDispatcher
            else -> throw NoWhenBranchMatchedException()
        }
        val step = SpringStep(priority, TaskRunner2.createSpec(coroutineContext), index, this)
        CoroutineLauncher.withContext(dispatcher) { step.run() }
        TaskRunner2.finish(coroutineContext)
    } finally {
        // Runs even if the step throws or the coroutine is cancelled.
        setRunning(false)
    }
}
