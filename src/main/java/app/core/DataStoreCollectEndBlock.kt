package app.core

/** Blocks on a data store, by kind: 1 runs when a collection of its data ends. */
class DataStoreCollectEndBlock(
    @JvmField val dataStore: MemoryDataStore,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(cause: Any?, continuation: Any?): Any? {
        check(kind == 1) { "No data store block of kind $kind" }
        dataStore.collectors.decrementAndGet()
        return Unit
    }
}
