package app.core

/** A collector that may not be emitted to any more: emitting throws [error]. */
class ThrowingCollector(@JvmField val error: Throwable) : ContinuationFlowCollector {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
