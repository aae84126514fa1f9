package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.produceIn

/** A flow that can be turned into a channel produced in a scope. */
class ProducibleFlow(@JvmField val upstream: Flow<Any?>) {
    /** The values of the flow, produced into a channel by a coroutine of [scope]. */
    fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?> = upstream.produceIn(scope)
}
