package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A source of interactions that others collect from [interactions]; emitting may suspend. */
class InteractionEmitter {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    val interactions: SharedFlow<Any?> get() = flow

    /** Emits the interaction, with [continuation] as the caller's; COROUTINE_SUSPENDED when it waits. */
    fun emit(interaction: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { flow.emit(interaction) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
