package dralalio.launcher.usage.report

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import android.app.usage.UsageStatsManager
import app.core.BackendClient
import app.core.ErrorLogger
import app.core.PrefsStoreImpl
import app.core.TimeRange
import app.core.UsageReportPreferences
import app.core.UsageStatsSource
import app.core.UsageStoreImpl
import app.core.UserResolver
import app.core.uploadPendingReport
import dralalio.launcher.util.exception.ServerConnectionException
import org.json.JSONArray
import org.json.JSONObject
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

    /**
     * Sends the report of [start]..[end] to the backend (BACKEND_URL); true once it is accepted.
     * Its screen use is what the system recorded (UsageStatsSource); where that can't be read,
     * the spans the launcher stored itself (ScreenTimeTracker).
     */
    suspend fun uploadReport(start: Long, end: Long, now: Long): Boolean {
        val activities = JSONArray()
        val system = UsageStatsSource(
            applicationContext.getSystemService(UsageStatsManager::class.java)!!,
            PrefsStoreImpl(applicationContext),
            UserResolver(applicationContext),
        ).fetchIntervals(TimeRange(start, end))
        system.exceptionOrNull()?.let { ErrorLogger.log(it) }
        val spans = system.getOrNull()?.map { it.start to it.duration.inWholeMilliseconds }
            ?: (usageStore as UsageStoreImpl).dao.spansEnded(start, end).map { it.startTime to it.duration }
        for ((spanStart, duration) in spans) {
            activities.put(JSONObject().put("start_time", spanStart).put("duration", duration))
        }
        val report = JSONObject().put("start_time", start).put("end_time", end).put("upload_time", now)
            .put("activities", activities)
        val preferences = (settings as UsageReportPreferences).preferences
        return try {
            BackendClient(preferences).execute(BackendClient.Request("/usage-report", report.toString(), null)) { true }
        } catch (e: ServerConnectionException) {
            ErrorLogger.log(e)
            false
        }
    }

    private companion object {
        const val LAST_CLEANUP_KEY = "dralalio.launcher.key.LAST_USAGE_CLEANUP_TIME"
    }
}
