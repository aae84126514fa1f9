package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Iterates over what a channel receives: [hasNext] waits for one more, [next] takes it. */
class ChannelReceiveIterator(source: UnlimitedChannel) {
    private val iterator = source.channel.iterator()

    /** Whether another element came (false once the channel is closed); COROUTINE_SUSPENDED while waiting. */
    fun hasNext(continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }

    fun next(): Any? = iterator.next()
}
