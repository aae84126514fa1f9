package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that keeps what it collects, by kind: 0 adds each value to [items] and passes it on
 * to [downstream] when there is one.
 */
class ListCollector(
    @JvmField val kind: Int,
    @JvmField val downstream: FlowCollector<Any?>?,
    @JvmField val items: MutableList<Any?>
) : ContinuationFlowCollector {
    override suspend fun emit(value: Any?) {
        check(kind == 0) { "No list collector of kind $kind" }
        items.add(value)
        downstream?.emit(value)
    }
}
