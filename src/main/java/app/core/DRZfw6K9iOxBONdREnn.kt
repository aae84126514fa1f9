package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** A flow collector whose emit can also be called with the caller's continuation. */
interface DRZfw6K9iOxBONdREnn : FlowCollector<Any?> {
    /** Emits [value]; COROUTINE_SUSPENDED when it waits, resuming [continuation]. */
    fun yCScA1iO88DQLS83rdp(value: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
