package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Produces the values of [upstream] into a collector. */
class FlowProducer(@JvmField val upstream: Flow<Any?>) {
    /** Collects [upstream] into [collector] (the scope is the caller's); COROUTINE_SUSPENDED while waiting. */
    @Suppress("UNCHECKED_CAST")
    fun collectTo(scope: Any?, collector: Any?, continuation: Any?): Any? =
        (suspend { upstream.collect(collector as FlowCollector<Any?>) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
