package app.core

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** Lets one block at a time run: a new block takes over from one of no higher id and cancels it. */
class MutatorHolder {
    @JvmField val owner = AtomicReference<TaskHolder?>(null)
    @JvmField val actionMutex = Mutex()

    fun actionHandler(token: TaskHolder) {
        while (true) {
            val old = owner.get()
            if (old != null && token.blockId < old.blockId) throw CancellationException("Current mutation had a higher priority")
            if (owner.compareAndSet(old, token)) {
                old?.job?.cancel(null)
                return
            }
        }
    }
}
