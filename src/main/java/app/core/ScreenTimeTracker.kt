/*
 * Tracks how long the screen stays on, stores each finished session and answers usage totals for a
 * time range. A receiver built on this instance is registered for user-present, screen-on and
 * screen-off broadcasts. onScreenOn and onScreenOff share screenState, lastWallTime and
 * lastElapsedTime with measureUsage. Those timestamps mark the start of the current session. Each
 * session is measured with the wall clock but capped by the elapsed-realtime clock, so a
 * wall-clock jump cannot stretch it.
 */
package app.core

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.SQLException
import android.os.SystemClock
import androidx.core.content.getSystemService
import dralalio.launcher.savesystem.Database
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class ScreenTimeTracker
    (
    context: Context,
    private val dispatcher: AppDispatcher,
    private val scope: CoroutineScope3,
    clock: Clock,
    database: Database,
) :
    UsageTracker {
    // 1 means the screen is on
    private var screenState: Int = 1
    // Wall-clock start of the current screen-on session, which is the value stored as the session
    // start.
    private var lastWallTime: Long = System.currentTimeMillis()
    // Monotonic reference taken at the same moment as lastWallTime, used to cap wall-clock
    // differences.
    private var lastElapsedTime: Long = SystemClock.elapsedRealtime()
    private val dao = database.usageDao()
    // Construction throws if the keyguard service is unavailable.
    private val keyguardManager = requireNotNull(context.getSystemService<KeyguardManager>())
    private val listeners = ListenerRegistry<ScreenStateListener>()

    init {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_USER_PRESENT)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        // The broadcasts are delivered only while this receiver stays registered; no unregister
        // call is made here.
        context.registerReceiverCompat(
            ScreenReceiver(this),
            filter,
            null,
        )
    }

    suspend fun saveUsage(usage: UsageEntity) {
        try {
            // A failed insert is logged and dropped, so the launching coroutine does not fail and
            // that session is lost.
            dao.insert(usage)
        } catch (error: SQLException) {
            ErrorLogger.error(error)
        }
    }

    suspend fun measureUsage(range: TimeRange): Duration {
        val limit = range.end
        val start = range.start
        return measureUsageInBackground(limit, start)
    }

    private suspend fun measureUsageInBackground(limit: Long, start: Long): Duration {
        // For example, stored total 600,000 ms, lastWallTime 1,000,000, now 1,300,000, range 0 to
        // 2,000,000 with the screen on: the session adds 300,000, or less if less elapsed time
        // passed, giving 900,000 ms.
        val computed = dao.totalUsage(limit, start)
        // Adds the ongoing screen-on session that is not stored yet
        if (limit > lastWallTime && screenState == 1) {
            val finish = min(System.currentTimeMillis(), limit)
            val sessionStart = max(lastWallTime, start)
            val screenOnDuration = finish - sessionStart
            // Sometimes clock changes could cause negative results, so we adjust the duration by reference clock
            val adjustedDuration = computed + screenOnDuration.coerceIn(0L, (SystemClock.elapsedRealtime() - lastElapsedTime))
            return adjustedDuration.milliseconds
        }
        return computed.milliseconds
    }

    // Restarts the session clock and tells the listeners, newest first, when the screen turns back on
    fun onScreenOn() {
        // These are read before the state check, so the session timestamps restart even when the
        // screen was already on.
        val wallTime = System.currentTimeMillis()
        val monotonicTime = SystemClock.elapsedRealtime()
        lastElapsedTime = monotonicTime
        lastWallTime = wallTime
        if (screenState == 1) return
        screenState = 1
        val items = listeners.items
        if (items.isNotEmpty()) {
            for (index in items.lastIndex downTo 0) {
                items[index].onUpdate(1, wallTime, monotonicTime)
            }
        }
    }

    // Stores the screen-on session that just ended; the elapsed clock caps it as in measureUsage
    fun onScreenOff() {
        val wallTime = System.currentTimeMillis()
        val monotonicTime = SystemClock.elapsedRealtime()
        // A repeated screen-off is ignored, so one session is stored once.
        if (screenState != 1) return
        screenState = 0
        val start = lastWallTime
        // If the wall clock moved back, the difference goes negative and is coerced to 0, which
        // falls below range.start, so nothing is stored.
        val duration = (wallTime - start).coerceIn(0L, monotonicTime - lastElapsedTime)
        lastWallTime = wallTime
        lastElapsedTime = monotonicTime
        if (duration >= range.start && duration <= range.end) {
            // The zone offset is taken at the session start, in milliseconds, so local time can be
            // rebuilt later.
            val usage = UsageEntity(1, start, duration, TimeZone.getDefault().getOffset(start), 0)
            // The insert runs on the IO dispatcher, off the broadcast thread.
            scope.launch(Dispatchers.IO) { saveUsage(usage) }
        }
    }

    companion object {
        // From 1 ms to three hours
        val range = TimeRange(
            start = 1L,
            end = 10_800_000L,
        )
    }
}
