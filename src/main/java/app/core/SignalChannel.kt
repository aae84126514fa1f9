package app.core

import kotlinx.coroutines.channels.Channel

/** A channel of change signals; signals not yet taken merge into one. */
class SignalChannel {
    @JvmField
    val channel: Channel<Unit> = Channel(Channel.CONFLATED)

    /** Sends a signal without waiting. */
    fun signal() {
        channel.trySend(Unit)
    }
}
