package app.core

import kotlinx.coroutines.flow.FlowCollector

/** A flow step over [upstream], by kind: 0 turns each state into its data, throwing read failures. */
class UUFLQyQZFPT3xh8UJ6ZTWv(private val kind: Int, private val upstream: CollectableFlow) : CollectableFlow() {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 0) { "No flow step of kind $kind" }
        upstream.collect { state ->
            when (state) {
                is JVSPTwT25tfwpO -> collector.emit(state.kn0yPPwKFOlasI3JP)
                is yHEyunOn0HgnJJJJYmQqM17wVc -> throw state.kn0yPPwKFOlasI3JP
                else -> error("Unexpected data store state: $state")
            }
        }
    }
}
