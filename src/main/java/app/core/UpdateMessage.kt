package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/**
 * An update sent to a data store's actor: the transform to apply, the deferred that gets the new
 * data, the state it was sent in, and the sender's context.
 */
class UpdateMessage(
    @JvmField val transform: ContinuationFunction2<Any?, Any?, Any?>,
    @JvmField val ack: CompletableDeferred<Any?>,
    @JvmField val lastState: Any?,
    @JvmField val callerContext: CoroutineContext
)
