package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * One step of a flow chain over [upstream]: it maps each value through the block (a suspend
 * function of the value), or with kind 2 hands each value to the block and passes it on unchanged.
 */
class FlowOperator @JvmOverloads constructor(
    private val upstream: Flow<Any?>,
    private val block: Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>,
    private val kind: Int = 0,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val step = if (kind == 2) OnEachFlow(upstream, block, 2) else upstream.map { OnEachFlow.callBlock(block, it) }
        step.collect(collector)
    }
}
