package app.core

import kotlin.time.Duration
import kotlinx.coroutines.withTimeoutOrNull

object RetryHelper {
    /**
     * Runs [block] up to [times] times, each run cut off after [timeout]; the first result that
     * arrives in time is returned, null when every run timed out.
     */
    suspend fun <T> retry(times: Int, timeout: Duration, block: suspend () -> T): T? {
        repeat(times) {
            val result = withTimeoutOrNull(timeout) { block() }
            if (result != null) {
                return result
            }
        }
        return null
    }
}
