package app.core

import kotlin.coroutines.CoroutineContext

/** Where a ReportFetchJob refreshes the report and hands on the outcome. */
interface ReportRepository {
    /** The context refresh runs in when the job publishes. */
    val dispatcher: CoroutineContext

    val policy: ReportPolicy

    suspend fun refresh(): ReportResult
}
