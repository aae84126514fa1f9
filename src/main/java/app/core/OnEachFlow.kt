package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Kind 2: the upstream's values, each first handed to action, a suspend block of one argument
 * (a Kotlin suspend lambda, or one of the app's blocks).
 */
class OnEachFlow<T>(
    private val upstream: Flow<T>,
    private val action: Any,
    @JvmField val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            callBlock(action, value)
            collector.emit(value)
        }
    }

    companion object {
        /** Runs a suspend block with one argument, suspending while it does. */
        @Suppress("UNCHECKED_CAST")
        suspend fun callBlock(block: Any, value: Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { completion ->
                val continuation = if (block is Continuation<*> || block is SuspendBlock) {
                    CoroutineLauncher.adaptFor(block, completion)
                } else {
                    completion
                }
                (block as Function2<Any?, Any?, Any?>).invoke(value, continuation)
            }
    }
}
