package app.core

import kotlinx.coroutines.CoroutineScope

// Loads the state once. The result is stored only if no other value was set in the meantime.
internal fun StateHolder.updateState(): suspend CoroutineScope.() -> Unit = {
  val state = stateFlow
  if (state.value == null) {
    val result = load().map { LoadedState(it, 1) }
    // Concurrent callers may each load; only the first write is kept.
    state.compareAndSet(null, result)
  }
}
