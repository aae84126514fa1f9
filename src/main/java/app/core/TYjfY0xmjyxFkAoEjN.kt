package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A data store kept in memory: its cache ([O4dIwKuz3dk49ojV5VP]) holds the state and the flow of
 * its changes, its actor ([bpnW0UaIjclJHcjWAtewWGZT]) takes updates one at a time, and its work
 * runs in [kkOor3oEHbLjMdjUY4HCo1P5d]. [initialValue] is the data first read.
 */
class TYjfY0xmjyxFkAoEjN(
    @JvmField val kkOor3oEHbLjMdjUY4HCo1P5d: BlockScope,
    private val initialValue: Any?
) {
    /** How many collections of the data run now. */
    @JvmField val collectors = AtomicInteger()

    @JvmField val O4dIwKuz3dk49ojV5VP = Cache()

    @JvmField val bpnW0UaIjclJHcjWAtewWGZT = Actor(this)

    /** The state of the cache, with the data read into it first when there is none yet. */
    fun readState(): oyICd2vggPQuinL60P78wtk9l1Se {
        val current = O4dIwKuz3dk49ojV5VP.kn0yPPwKFOlasI3JP()
        if (current is XxykrV1j2qFw4DXhvuGQn9mb) {
            O4dIwKuz3dk49ojV5VP.states.compareAndSet(current, JVSPTwT25tfwpO(initialValue))
        }
        return O4dIwKuz3dk49ojV5VP.kn0yPPwKFOlasI3JP()
    }

    /** The state of the store's data, and the flow of its changes in [BboyXgUOo10wNLCsAxR]. */
    class Cache {
        @JvmField val states = MutableStateFlow<oyICd2vggPQuinL60P78wtk9l1Se>(XxykrV1j2qFw4DXhvuGQn9mb())

        @JvmField val BboyXgUOo10wNLCsAxR: CollectableFlow = object : CollectableFlow() {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                states.collect(collector)
            }
        }

        fun kn0yPPwKFOlasI3JP(): oyICd2vggPQuinL60P78wtk9l1Se = states.value
    }

    /**
     * Takes the store's updates: messages go into its channel ([PnSrustNInsGX8nqRUyK2ME3VAf]); the
     * sender that finds the counter in [FUYLnYkjrxQxEEAU3wm] at 0 starts the consumer in the scope
     * [C7d4hlg1WL3jul4y8pT].
     */
    class Actor(@JvmField val store: TYjfY0xmjyxFkAoEjN) {
        @JvmField val PnSrustNInsGX8nqRUyK2ME3VAf: Any = JZqsMxh96iDmHCbJTEcQdwIR6fH()
        @JvmField val FUYLnYkjrxQxEEAU3wm: Any = DWpnvJ8fQax68cEyA2()
        @JvmField val C7d4hlg1WL3jul4y8pT: Any = store.kkOor3oEHbLjMdjUY4HCo1P5d
    }
}
