package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Kind 0: transform of the latest values of both flows, each time either of them has a new one. */
class CombinedFlow<A, B, R>(
    private val first: Flow<A>,
    private val second: Flow<B>,
    private val transform: suspend (A, B) -> R,
    @JvmField val kind: Int,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        combine(first, second) { a, b -> transform(a, b) }.collect(collector)
    }
}
