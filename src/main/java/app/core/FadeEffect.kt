package app.core

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Shows a loading hint some time after the scene starts to wait, picked by kind: 0 the loading
 * info after five seconds, 1 the spinner after one second. While the scene does not wait, the
 * hint is hidden at once.
 */
class FadeEffect(
    @JvmField val show: Boolean,
    @JvmField val state: SceneState,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendBlock {
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(argument as kotlin.coroutines.Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        if (!show) {
            state.setValue(false)
            return UnitMarker.INSTANCE
        }
        val wait = if (kind == 0) VideoSceneAnimations.FiveSecondDuration else VideoSceneAnimations.OneSecondDuration
        delay(DurationHelper.inWholeMilliseconds(wait))
        state.setValue(true)
        return UnitMarker.INSTANCE
    }
}
