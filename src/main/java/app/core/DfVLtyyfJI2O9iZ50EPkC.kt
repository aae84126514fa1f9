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
class DfVLtyyfJI2O9iZ50EPkC(
    @JvmField val actor: TYjfY0xmjyxFkAoEjN.Actor,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        check(kind == 3) { "No actor block of kind $kind" }
        return (suspend { consume() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun consume() {
        val channel = (actor.PnSrustNInsGX8nqRUyK2ME3VAf as JZqsMxh96iDmHCbJTEcQdwIR6fH).channel
        val remaining = (actor.FUYLnYkjrxQxEEAU3wm as DWpnvJ8fQax68cEyA2).qeIFh12hnXeyDz9El as AtomicInteger
        do {
            val message = channel.receive() as IDyEvah4eI5cWbYaBAVwbPbY
            try {
                val current = actor.store.readState()
                val data = (current as? JVSPTwT25tfwpO)?.kn0yPPwKFOlasI3JP
                val updated = suspendCoroutineUninterceptedOrReturn<Any?> { c -> message.transform.invoke(data, c) }
                actor.store.O4dIwKuz3dk49ojV5VP.states.value = JVSPTwT25tfwpO(updated)
                message.ack.complete(updated)
            } catch (e: Throwable) {
                message.ack.completeExceptionally(e)
            }
        } while (remaining.decrementAndGet() != 0)
    }
}
