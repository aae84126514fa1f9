package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block ScreenTracker.withDispatcher runs (kind 1): it shows the sheet that [block] builds, on
 * the main thread, and waits until the sheet closes. The answer is whether its positive button
 * closed it.
 */
class DispatchUtils(val tracker: ScreenTracker, val scope: AccessState?, val block: Action, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> ValueEnvelope<Boolean> {
    override suspend fun invoke(s: CoroutineScope): ValueEnvelope<Boolean> = withContext(Dispatchers.Main) {
        ValueEnvelope(tracker.fetchState(block).result == DisclosureResult.POSITIVE)
    }
}
