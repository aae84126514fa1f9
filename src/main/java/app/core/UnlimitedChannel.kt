package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

/**
 * A channel without a bound: [trySend] sends without waiting and answers Unit, a
 * ClosedSendResult when the channel is closed, or a FailedSendResult when the send failed otherwise.
 */
class UnlimitedChannel : CancellableChannel {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)

    fun trySend(element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> ClosedSendResult(result.exceptionOrNull())
            else -> FailedSendResult()
        }
    }

    override fun cancel(cause: CancellationException?) {
        channel.cancel(cause)
    }
}
