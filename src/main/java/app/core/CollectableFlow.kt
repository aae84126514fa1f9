package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow whose collection can also be started with the caller's continuation
 * ([collectWithContinuation]), as the app's Java suspend bodies call it.
 */
abstract class CollectableFlow : Flow<Any?> {
    /** Collects into [collector]; COROUTINE_SUSPENDED when it waits, resuming [continuation]. */
    fun collectWithContinuation(collector: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { collect(collector as FlowCollector<Any?>) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
