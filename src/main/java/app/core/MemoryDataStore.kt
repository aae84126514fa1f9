package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A data store kept in memory: its [cache] holds the state and the flow of its changes, its
 * [actor] takes updates one at a time, and its work runs in [scope]. [initialValue] is the data
 * first read.
 */
class MemoryDataStore(
    @JvmField val scope: BlockScope,
    private val initialValue: Any?
) {
    /** How many collections of the data run now. */
    @JvmField val collectors = AtomicInteger()

    @JvmField val cache = Cache()

    @JvmField val actor = Actor(this)

    /** The state of the cache, with the data read into it first when there is none yet. */
    fun readState(): DataStoreState {
        val current = cache.currentState()
        if (current is UninitializedState) {
            cache.states.compareAndSet(current, DataState(initialValue))
        }
        return cache.currentState()
    }

    /** The state of the store's data, and the flow of its changes in [updates]. */
    class Cache {
        @JvmField val states = MutableStateFlow<DataStoreState>(UninitializedState())

        @JvmField val updates: CollectableFlow = object : CollectableFlow() {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                states.collect(collector)
            }
        }

        fun currentState(): DataStoreState = states.value
    }

    /**
     * Takes the store's updates: messages go into its channel ([messageQueue]); the sender that
     * finds the counter in [remainingMessages] at 0 starts the consumer in the [scope].
     */
    class Actor(@JvmField val store: MemoryDataStore) {
        @JvmField val messageQueue: Any = UnlimitedChannel()
        @JvmField val remainingMessages: Any = MessageCounter()
        @JvmField val scope: Any = store.scope
    }
}
