/*
 * Refreshes reports through the repository, and in publish wraps the result, or a failure, in a
 * ReportSubmit sent through the repository's policy.
 */
package app.core

import androidx.work.impl.WorkerStoppedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class ReportFetchJob(
    private val repository: ReportRepository
) {

    suspend fun refresh() = repository.refresh()

    suspend fun publish(): Any? {
        val result =
            try {
                withContext(repository.dispatcher) { repository.refresh() }
            } catch (e: WorkerStoppedException) {
                ReportResult.Failure(e.reason)
            } catch (e: CancellationException) {
                // Rethrown so cancellation reaches the caller instead of being submitted as an
                // error.
                throw e
            } catch (e: Throwable) {
                ReportLogger.instance.e("refresh", e)
                ReportResult.Error(e)
            }
        // Every outcome except cancellation is dispatched, including ones from caught exceptions.
        return repository.policy.dispatch(ReportSubmit(result, repository))
    }
}
