package app.core

import kotlinx.coroutines.flow.FlowCollector

/** A flow step over [upstream], by kind: 0 turns each state into its data, throwing read failures. */
class StateDataFlow(private val kind: Int, private val upstream: CollectableFlow) : CollectableFlow() {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 0) { "No flow step of kind $kind" }
        upstream.collect { state ->
            when (state) {
                is DataState -> collector.emit(state.value)
                is ReadFailedState -> throw state.error
                else -> error("Unexpected data store state: $state")
            }
        }
    }
}
