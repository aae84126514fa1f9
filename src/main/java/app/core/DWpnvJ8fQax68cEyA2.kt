package app.core

import java.util.concurrent.atomic.AtomicInteger

/** The count of messages an actor has yet to consume, in [qeIFh12hnXeyDz9El]. */
class DWpnvJ8fQax68cEyA2 {
    @JvmField val qeIFh12hnXeyDz9El: Any = AtomicInteger()
}
