package app.core

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * An effect of the video scene picked by kind: 8 calls the finish callback (first) once the
 * scene-finished state is true; 9 sets the video-started state once the player (first, a
 * SelectionSet) first plays.
 */
class ValueEffect(
    @JvmField val first: Any?,
    @JvmField val state: PostUpdateCommand,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendBlock {
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(argument as kotlin.coroutines.Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        when (kind) {
            8 -> if (state.getValue() == true) (first as ValueProvider).invoke()
            9 -> {
                (first as SelectionSet).playingSource.flow.first { it == true }
                (state as SceneState).setValue(true)
            }
            else -> throw IllegalStateException("ValueEffect has no kind $kind")
        }
        return UnitMarker.INSTANCE
    }
}
