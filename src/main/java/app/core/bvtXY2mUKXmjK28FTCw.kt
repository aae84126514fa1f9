package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] and then calls [block] with the failure that ended it, or null. */
class bvtXY2mUKXmjK28FTCw(private val upstream: CollectableFlow, private val block: Any?) : CollectableFlow() {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var failure: Throwable? = null
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            failure = e
            throw e
        } finally {
            QwQx26JshCf1Rl2X.callBlock(block, failure)
        }
    }
}
