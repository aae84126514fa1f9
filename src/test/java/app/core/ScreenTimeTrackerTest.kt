package app.core

import android.content.Context
import android.content.Intent
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.HomeScreenStart
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

/** From the start, each screen-on span ends in a stored screen-use record when the screen goes off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeScreenStart.ReturningUser::class)
class ScreenTimeTrackerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = Koin.getInstance().rootScope.get(ClassKeys.of(Database::class.java), null, null) as Database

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

    /** The elapsed clock caps a span when the wall clock jumps; a second off stores nothing, an unlock starts a new span. */
    @Test
    fun spansAreCappedAndOnlyAnOnOffPairStoresOne() {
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
}
