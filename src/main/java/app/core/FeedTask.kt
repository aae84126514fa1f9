package app.core

import dralalio.launcher.notification.NotificationListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The work a feed launches when it is built, chosen by kind. Kind 9 (NotificationFeed): refreshes
 * the feed, whose items go to source, each time the active notifications change.
 */
class FeedTask(
    @JvmField val kind: Int,
    @JvmField val source: MutableSharedFlow<Any?>,
    @JvmField val feed: Refreshable,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend {
            when (kind) {
                9 -> NotificationListener.changes.collect { feed.refresh() }
                else -> throw IllegalStateException("Unknown feed task $kind")
            }
        }).startCoroutineUninterceptedOrReturn(completion)
}
