package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile

/** A flow step over [upstream], by kind: 6 passes the states on until the store is closed. */
class TakeWhileOpenFlow(
    private val kind: Int,
    private val upstream: CollectableFlow,
    @JvmField val options: FlowStepOptions
) : CollectableFlow() {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 6) { "No flow step of kind $kind" }
        upstream.takeWhile { it !is FinalState }.collect(collector)
    }
}
