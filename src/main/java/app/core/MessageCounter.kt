package app.core

import java.util.concurrent.atomic.AtomicInteger

/** The count of messages an actor has yet to consume, in [count]. */
class MessageCounter {
    @JvmField val count: Any = AtomicInteger()
}
