/*
 * Three helpers: one loads calendar instances in a fixed order, one sums a start time with main
 * and trailing times, and one is the usage-report upload worker's body. The worker checks
 * settings, uploads the window from the stored start time to one hour before now, deletes the
 * uploaded rows and schedules the next report.
 */
package app.core

import android.database.SQLException
import android.text.format.DateUtils
import androidx.work.ListenableWorker.Result
import dralalio.launcher.usage.report.UsageReportUploadWorker
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Loads the calendar instances between [startTime] and [endTime].
 * Instances that start or end on the first day come first.
 */
internal fun CalendarEventsLoader.loadInstances(startTime: Long, endTime: Long): List<Any?> {
    val source = calendarSource
    // In preview mode the preview data is returned and the calendar is never queried.
    if ((source.previewMode as PreviewMode).enabled) {
        return PreviewCalendar.events(source.previewData)
    }

    val events = ArrayList<Any?>()
    val zone = TimeZone.getDefault()
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = startTime
    // The day of startTime is put into the sort clause, so rows whose startDay or endDay equals it
    // come before all others.
    val day = CalendarDays.julianDay(calendar)
    // Locale.ROOT keeps the day numbers as ASCII digits whatever the device locale.
    val sortOrder = String.format(
        Locale.ROOT,
        "startDay = %d DESC, endDay = %d DESC, startDay ASC, allDay ASC, begin ASC, end ASC, event_id ASC",
        day,
        day
    )
    // The collector gets this flag; if it is true after the query, events are sorted in memory
    // with keys that mirror the sort clause.
    val needsSorting = FlagRef()
    source.queryInstances(
        startTime,
        endTime,
        CalendarSource.PROJECTION,
        CalendarSource.SELECTION,
        sortOrder,
        InstanceRowCollector(needsSorting, source, zone, events)
    )
    if (needsSorting.value) {
        // Same order as the query's sort clause
        events.sortWith(
            compareBy(
                DayMatchKey(day, 3),
                DayMatchKey(day, 4),
                EventColumnKey(19),
                EventColumnKey(20),
                EventColumnKey(21),
                EventColumnKey(22),
                EventColumnKey(23)
            )
        )
    }
    return events
}

/**
 * Adds the lead time to [start], then the main and trailing times computed from that point.
 * The lead time itself is not part of the result.
 */
internal suspend fun ScheduleCalculator.totalTime(start: TimeSpan): TimeSpan {
    // The lead time only shifts the point where main and trail are computed. With start 10, lead
    // 2, main 5 and trail 1, the result is 16, not 18.
    val afterLead = start.plus(adjuster.leadTime(start))
    val main = mainTime(afterLead)
    val trail = adjuster.trailTime(afterLead.plus(main), main)
    return start.plus(main.plus(trail))
}

/** Uploads the usage report up to one hour ago and cleans up the uploaded data. */
internal suspend fun UsageReportUploadWorker.uploadPendingReport(): Result {
    // Cancelling the periodic work and returning failure stops any further attempts while
    // reporting is off.
    if (!(settings as UsageReportPreferences).isReportingEnabled()) {
        (workScheduler as WorkSchedulerImpl).cancel(ScheduledWork.USAGE_REPORT_UPLOAD_PERIODICALLY)
        return Result.failure()
    }

    val reportStartTime = (settings as UsageReportPreferences).preferences
        .getLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", 0L)
    // 0 is the default when the key is absent, so no report window can be built.
    if (reportStartTime == 0L) {
        ErrorLogger.log(IllegalStateException("Report start time not set"))
        return Result.failure()
    }

    val now = System.currentTimeMillis()
    val reportEndTime = now - DateUtils.HOUR_IN_MILLIS
    // If the window is empty, nothing is uploaded and the next report is scheduled from the same
    // start.
    if (reportEndTime <= reportStartTime) {
        (settings as UsageReportPreferences).scheduleNextReport(false, reportStartTime)
        return Result.success()
    }

    // Retrying before any delete keeps the data for the next attempt.
    if (!uploadReport(reportStartTime, reportEndTime, now)) {
        return Result.retry()
    }

    // A failed delete is only logged, because the upload has already succeeded.
    try {
        DbCalls.perform(
            (usageStore as UsageStoreImpl).dao.database,
            false,
            true,
            UsageDeleteBlock(3, reportEndTime, now - 7344000000L)
        )
    } catch (ex: SQLException) {
        ErrorLogger.log(ex)
    }

    try {
        DbCalls.perform(database.historyDao().database, false, true, HistoryDeleteBlock(15, reportEndTime))
    } catch (ex: SQLException) {
        ErrorLogger.log(ex)
    }

    if (!RetentionTime.isPast(lastCleanupTime, 7344000000L, now)) {
        lastCleanupTime = reportEndTime
    }

    (settings as UsageReportPreferences).scheduleNextReport(false, reportEndTime)
    // The next report starts where this one ended.
    return Result.success()
}
