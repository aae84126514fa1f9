package app.core

/** Works out how long a scheduled piece of work takes from a start time (see totalTime). */
interface ScheduleCalculator {
    val adjuster: ScheduleAdjuster

    /** The main time of the work when it starts at [start]. */
    suspend fun mainTime(start: TimeSpan): TimeSpan
}
