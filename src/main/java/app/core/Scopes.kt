package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object Scopes {
    /**
     * A scope in [parent]'s context whose job is a child of the parent's: cancelled with the
     * parent, while cancelling it leaves the parent running.
     */
    @JvmStatic
    fun childScope(parent: CoroutineScope): CoroutineScope =
        CoroutineScope(parent.coroutineContext + SupervisorJob(parent.coroutineContext[Job]))
}
