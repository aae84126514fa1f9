/*
 * Wraps an upstream flow in one of two steps, picked by kind when collect runs. Kind 0 hands the
 * downstream collector itself to block before collecting upstream, so block can emit first. Kind 1
 * drops leading values while block returns true. Any other kind fails only at collect time.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow step over [upstream], by kind: 0 runs [block] before collecting, 1 skips values while
 * [block] holds for them.
 */
class OnStartOrDropWhileFlow @JvmOverloads constructor(
    private val upstream: CollectableFlow,
    private val block: Any?,
    private val kind: Int = 0
) : CollectableFlow() {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                callBlock(block, collector)
                upstream.collect(collector)
            }
            1 -> {
                // A local set up fresh for each collect call, so every collection starts out
                // dropping again.
                var dropping = true
                upstream.collect { value ->
                    if (dropping && callBlock(block, value) == true) return@collect
                    // Once block rejects a value, block is never called again. With block x < 3
                    // over 1, 4, 2, the output is 4 and then 2.
                    dropping = false
                    collector.emit(value)
                }
            }
            else -> error("No flow step of kind $kind")
        }
    }

    /**
     * callBlock invokes block as a two-argument function with the argument and a continuation.
     * Only a TaskSuspendLambda gets an adapted continuation.
     */
    companion object {
        /** Calls a suspend block of the app with [argument]. */
        @Suppress("UNCHECKED_CAST")
        suspend fun callBlock(block: Any?, argument: Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { completion ->
                val continuation = if (block is TaskSuspendLambda) CoroutineLauncher.adaptFor(block, completion) else completion
                (block as Function2<Any?, Any?, Any?>).invoke(argument, continuation)
            }
    }
}
