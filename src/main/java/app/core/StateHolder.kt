package app.core

import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The state holder that the registry hands out (IdKey 23) and also files as the widget
 * repository: it loads the rows of the Widget table once and keeps the outcome in stateFlow.
 */
class StateHolder(private val database: Database) {
    /** Null until the first load has finished; then its outcome, kept for later callers. */
    val stateFlow: MutableStateFlow<Result<LoadedState>?> = MutableStateFlow(null)

    /** A value that callers keep in the holder as a plain state (DialogActionLambda 5 and 20). */
    var value: Any? = null

    /** Reads the Widget table (ActionDispatcher7 code 23) on Dispatchers.IO. */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(): Result<List<NewRecord>> = withContext(Dispatchers.IO) {
        runCatching { QueryHelper.execute(database, true, false, ActionDispatcher7(23)) as List<NewRecord> }
    }

    /** The loaded state, loading it first if no load has finished yet; null when the load failed. */
    suspend fun process(): LoadedState? {
        stateFlow.value?.let { return it.getOrNull() }
        val result = load().map { LoadedState(it, 1) }
        // Concurrent callers may each load; only the first write is kept.
        stateFlow.compareAndSet(null, result)
        return (stateFlow.value ?: result).getOrNull()
    }
}
