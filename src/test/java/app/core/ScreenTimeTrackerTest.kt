package app.core

import android.content.Context
import android.content.Intent
import dralalio.launcher.savesystem.Database
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

/** Each screen-on span ends in a stored screen-use record when the screen goes off. */
@RunWith(RobolectricTestRunner::class)
class ScreenTimeTrackerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = Database.inMemory(context)
    private val tracker = ScreenTimeTracker(
        context, AppDispatcher(context, null, null), AppCoroutineScope(EmptyCoroutineContext), Clock(), database,
    )

    private fun broadcast(action: String) {
        context.sendBroadcast(Intent(action))
        ShadowLooper.idleMainLooper()
    }

    // Spans are written on the IO dispatcher.
    private fun storedUse(): Long {
        var total = 0L
        for (i in 0 until 100) {
            total = database.usageDao().totalUsage(Long.MAX_VALUE, 0L)
            if (total != 0L) break
            Thread.sleep(20)
        }
        return total
    }

    // The wall clock moves on for real; the elapsed clock by the given amount.
    private fun screenOnFor(elapsed: Long) {
        Thread.sleep(elapsed + 50)
        ShadowSystemClock.advanceBy(Duration.ofMillis(elapsed))
    }

    @Test
    fun theSpanIsCappedByTheElapsedClockWhenTheWallClockJumps() {
        screenOnFor(10)
        broadcast(Intent.ACTION_SCREEN_OFF)
        assertEquals(10L, storedUse())
    }

    @Test
    fun aSecondScreenOffStoresNothingAndScreenOnStartsANewSpan() {
        screenOnFor(5)
        broadcast(Intent.ACTION_SCREEN_OFF)
        assertEquals(5L, storedUse())
        screenOnFor(7)
        broadcast(Intent.ACTION_SCREEN_OFF)
        Thread.sleep(100)
        assertEquals(5L, storedUse())

        broadcast(Intent.ACTION_USER_PRESENT)
        screenOnFor(3)
        broadcast(Intent.ACTION_SCREEN_OFF)
        Thread.sleep(100)
        assertEquals(8L, storedUse())
    }

    @Test
    fun theMeasuredUseIncludesTheSpanStillOpen() {
        database.usageDao().insert(UsageEntity(1, 1000L, 500L, 0, 0))
        screenOnFor(20)
        val measured = runBlocking { tracker.measureUsage(TimeRange(0L, System.currentTimeMillis() + 60_000L)) }
        assertEquals(520.milliseconds, measured)
    }

    @Test
    fun storedSpansCountOnlyTheirScreenUseInsideTheRange() {
        database.usageDao().insert(UsageEntity(1, 1000L, 500L, 0, 0))
        database.usageDao().insert(UsageEntity(1, 3000L, 1000L, 0, 0))
        database.usageDao().insert(UsageEntity(2, 3000L, 1000L, 0, 0))
        // Only the parts inside [1200, 3500) count: 300 + 500.
        assertEquals(800.milliseconds, runBlocking { tracker.measureUsage(TimeRange(1200L, 3500L)) })
    }
}
