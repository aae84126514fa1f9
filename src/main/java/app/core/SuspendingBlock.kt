/*
 * Runs the block under the holder's mutex after announcing a token for the current job through
 * actionHandler; afterwards it clears holder.owner only if that still holds this token.
 */
package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun <T, R> suspendingBlock(
    blockId: Int,
    holder: MutatorHolder,
    initialState: suspend T.() -> R,
    input: T
): R = coroutineScope {
    val token = TaskHolder(blockId, coroutineContext[Job])

    holder.actionHandler(token)
    val mutex = holder.actionMutex
    mutex.withLock {
        try {
            input.initialState()
        } finally {
            // Release ownership only if no other task has taken over meanwhile
            holder.owner.compareAndSet(token, null)
        }
    }
}
