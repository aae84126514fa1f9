package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The consumer of a data store's actor (kind 3): takes each update from the channel, applies its
 * transform to the current data, puts the new data in the cache and completes the update's
 * deferred with it, until no message is left to consume.
 */
class ActorConsumer(
    @JvmField val actor: MemoryDataStore.Actor,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        check(kind == 3) { "No actor block of kind $kind" }
        return (suspend { consume() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun consume() {
        val channel = (actor.messageQueue as UnlimitedChannel).channel
        val remaining = (actor.remainingMessages as MessageCounter).count as AtomicInteger
        do {
            val message = channel.receive() as UpdateMessage
            try {
                val current = actor.store.readState()
                val data = (current as? DataState)?.value
                val updated = suspendCoroutineUninterceptedOrReturn<Any?> { c -> message.transform.invoke(data, c) }
                actor.store.cache.states.value = DataState(updated)
                message.ack.complete(updated)
            } catch (e: Throwable) {
                message.ack.completeExceptionally(e)
            }
        } while (remaining.decrementAndGet() != 0)
    }
}
