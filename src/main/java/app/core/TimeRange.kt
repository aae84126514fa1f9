package app.core

/** A span of wall-clock time in epoch milliseconds, from start to end. */
data class TimeRange(
    val start: Long,
    val end: Long,
)
