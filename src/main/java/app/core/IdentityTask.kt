package app.core

import kotlinx.coroutines.Deferred

/** An identity value that arrives later; awaitTask suspends until it is there. */
class IdentityTask(private val deferred: Deferred<Any?>) {
    suspend fun awaitTask(): Any? = deferred.await()
}
