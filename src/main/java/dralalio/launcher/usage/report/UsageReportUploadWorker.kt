package dralalio.launcher.usage.report

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.UsageReportPreferences
import app.core.uploadPendingReport
import dralalio.launcher.savesystem.Database

/**
 * Uploads the usage report periodically and cleans up what was uploaded. It is built by a
 * WorkerFactory that hands it the app's settings, work scheduler, usage store and database.
 */
class UsageReportUploadWorker(
    context: Context,
    params: WorkerParameters,
    val settings: Any,
    val workScheduler: Any,
    val usageStore: Any,
    val database: Database,
) : CoroutineWorker(context, params) {

    /** When uploaded data was last cleaned up; 0 before the first time. */
    var lastCleanupTime: Long
        get() = (settings as UsageReportPreferences).preferences.getLong(LAST_CLEANUP_KEY, 0L)
        set(value) {
            (settings as UsageReportPreferences).preferences.edit().putLong(LAST_CLEANUP_KEY, value).apply()
        }

    override suspend fun doWork(): Result = uploadPendingReport()

    /** Sends the report of [start]..[end] to the backend; true once it is accepted. */
    suspend fun uploadReport(start: Long, end: Long, now: Long): Boolean =
        throw IllegalStateException("Usage report upload: the backend call is not known yet")

    private companion object {
        const val LAST_CLEANUP_KEY = "dralalio.launcher.key.LAST_USAGE_CLEANUP_TIME"
    }
}
