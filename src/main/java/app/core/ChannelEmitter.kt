package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

/** Emits everything a channel receives. */
object ChannelEmitter {
    /**
     * Emits each value of [channel] into [collector] until it closes, cancelling the channel
     * afterwards when [consume] is set; COROUTINE_SUSPENDED when it waits, resuming [continuation].
     */
    @JvmStatic
    fun emitAll(collector: Any?, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val target = collector as FlowCollector<Any?>
        val values = if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()
        @Suppress("UNCHECKED_CAST")
        return (suspend { target.emitAll(values) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
