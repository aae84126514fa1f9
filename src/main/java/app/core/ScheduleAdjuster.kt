package app.core

/** The times added before and after a schedule's main time. */
interface ScheduleAdjuster {
    fun leadTime(start: TimeSpan): TimeSpan

    fun trailTime(end: TimeSpan, main: TimeSpan): TimeSpan
}
