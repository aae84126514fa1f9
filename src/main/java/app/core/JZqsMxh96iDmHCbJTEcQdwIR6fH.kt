package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

/**
 * A channel without a bound: [JtN2tMgxj65] sends without waiting and answers Unit, a
 * KqZagfEVupC7 when the channel is closed, or a UF4l1qmZzK0c0 when the send failed otherwise.
 */
class JZqsMxh96iDmHCbJTEcQdwIR6fH : eMN41VtE2g {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)

    fun JtN2tMgxj65(element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> KqZagfEVupC7(result.exceptionOrNull())
            else -> UF4l1qmZzK0c0()
        }
    }

    override fun BboyXgUOo10wNLCsAxR(cause: CancellationException?) {
        channel.cancel(cause)
    }
}
