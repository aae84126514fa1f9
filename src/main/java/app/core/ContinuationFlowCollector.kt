package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** A flow collector whose emit can also be called with the caller's continuation. */
interface ContinuationFlowCollector : FlowCollector<Any?> {
    /** Emits [value]; COROUTINE_SUSPENDED when it waits, resuming [continuation]. */
    fun emitWithContinuation(value: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
