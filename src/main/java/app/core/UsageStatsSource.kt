/*
 * Turns the system's screen-interactive and non-interactive usage events within a time range into
 * a list of screen-on intervals. fetchIntervals moves the query to the IO dispatcher and calls
 * queryIntervals. queryIntervals pairs each interactive event with the next non-interactive one.
 * The range bounds stand in for a missing start or end. When no events come back, it checks the
 * user's unlock state and the usage-access permission to tell a failure from a truly empty range.
 */
package app.core

import android.app.usage.UsageEvents
import android.app.usage.UsageEventsQuery
import android.app.usage.UsageStatsManager
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.Result
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsageStatsSource(
    private val usageStatsManager: UsageStatsManager,
    private val prefs: PrefsStore,
    private val userContext: UserResolver,
) {
    suspend fun fetchIntervals(range: TimeRange): Result<List<Interval>> {
        return withContext(Dispatchers.IO) {
            queryIntervals(range)
        }
    }

    private fun queryIntervals(range: TimeRange): Result<List<Interval>> {
        var start = range.start
        val end = range.end
        val push = mutableListOf<Interval>()
        // One Event object is reused; getNextEvent overwrites it for each event.
        val event = UsageEvents.Event()
        val usageEvents =
            if (ConfigFlags.useEventTypes) {
                usageStatsManager.queryEvents(
                    UsageEventsQuery
                        .Builder(start, end)
                        .setEventTypes(
                            UsageEvents.Event.SCREEN_INTERACTIVE,
                            UsageEvents.Event.SCREEN_NON_INTERACTIVE
                        )
                        .build()
                )
            } else {
                usageStatsManager.queryEvents(start, end)
            }
        if (usageEvents != null && usageEvents.hasNextEvent()) {
            // An interval runs from a screen-interactive event to the next non-interactive one;
            // the range bounds stand in for a missing start or end
            var lastEventTime = 0L
            // Starting as on means a non-interactive event before any interactive one counts from
            // range.start. For range 1,000 to 5,000, a first non-interactive event at 3,000 gives
            // an interval of 1,000 lasting 2,000 ms.
            var screenOn = true
            while (usageEvents.getNextEvent(event)) {
                val eventTime = event.timeStamp
                // Skip events that are older than the last one seen
                if (eventTime < lastEventTime) continue
                when (event.eventType) {
                    UsageEvents.Event.SCREEN_INTERACTIVE -> {
                        // A new interval starts here
                        start = eventTime
                        screenOn = true
                    }

                    UsageEvents.Event.SCREEN_NON_INTERACTIVE -> {
                        // Consecutive non-interactive events add nothing after the first.
                        if (screenOn) {
                            val duration = (eventTime - start).milliseconds
                            // Zero-length intervals, such as on and off at the same timestamp, are
                            // dropped.
                            if (duration > Duration.ZERO) {
                                push.add(Interval(start, duration))
                            }
                            screenOn = false
                        }
                    }
                }
                lastEventTime = eventTime
            }
            // Close the interval that is still open at the end of the range
            if (screenOn) {
                // For example, a last interactive event at 4,000 with end 5,000 gives a 1,000 ms
                // interval. If events came back but none were screen events, this makes the whole
                // range one interval.
                val duration = (end - start).milliseconds
                if (duration > Duration.ZERO) {
                    push.add(Interval(start, duration))
                }
            }
            return Result.success(push)
        }
        // Empty response could mean multiple conditions failing, so we'll check them separately
        if (!userContext.userManager.isUserUnlocked(userContext.handle) && ConfigFlags.strictUnlock) {
            return Result.failure(UnknownAppUseException("User is not unlocked"))
        }
        if (!prefs.hasUsageAccess()) {
            return Result.failure(UnknownAppUseException("Usage stats permission not granted"))
        }
        // No events, an unlocked user or a lenient flag, and access granted together mean the
        // range truly had no screen use.
        return Result.success(emptyList())
    }
}
