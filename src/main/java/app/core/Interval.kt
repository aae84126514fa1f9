package app.core

import kotlin.time.Duration

/** A stretch of screen time: when it began, in epoch milliseconds, and how long it lasted. */
data class Interval(
    val start: Long,
    val duration: Duration,
)
