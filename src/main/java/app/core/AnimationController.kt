package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of one spring animation: [offset] moves toward [targetValue] (a [pendingValue] replaces
 * the target on the next frame) and [currentValue] is its rounded value, at most [maxValue].
 */
class AnimationController {
    val index = MutableStateFlow(0)
    val maxValue = MutableStateFlow(Int.MAX_VALUE)
    val running = MutableStateFlow(false)
    val targetValue = MutableStateFlow(0f)
    val pendingValue = MutableStateFlow<Float?>(null)
    val completion = MutableStateFlow<Timeline?>(null)
    val offset = MutableStateFlow(0f)
    val done = MutableStateFlow(false)
    /** System.nanoTime() of the last frame; Long.MIN_VALUE before the first. */
    val lastTime = MutableStateFlow(Long.MIN_VALUE)
    val currentValue = MutableStateFlow(0)

    fun setIndex(index: Int) {
        this.index.value = index
    }

    fun setOffset(offset: Float) {
        this.offset.value = offset
    }

    fun setRunning(running: Boolean) {
        this.running.value = running
    }
}
