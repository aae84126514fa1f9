package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/** A stage of an observer's flow chain; kind 2 lets a value through only when it differs from the one before. */
class FlowStage(private val kind: Int, private val upstream: Flow<Any?>, private val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        (if (kind == 2) upstream.distinctUntilChanged() else upstream).collect(collector)
}
