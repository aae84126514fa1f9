package app.core

/**
 * Blocks on a data store, by kind: 0 runs when a collection of its data starts, 2 reads the state
 * of its cache, reading the data first when there is none yet.
 */
class DataStoreBlock(
    @JvmField val dataStore: MemoryDataStore,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind) {
        0 -> {
            dataStore.collectors.incrementAndGet()
            Unit
        }
        2 -> dataStore.readState()
        else -> error("No data store block of kind $kind")
    }
}
