package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] and then calls [block] with the failure that ended it, or null. */
class OnCompletionFlow(private val upstream: CollectableFlow, private val block: Any?) : CollectableFlow() {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var failure: Throwable? = null
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            failure = e
            throw e
        } finally {
            OnStartOrDropWhileFlow.callBlock(block, failure)
        }
    }
}
