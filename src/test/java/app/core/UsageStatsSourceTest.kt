package app.core

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUserManager

/** Screen-on spans are read from the system's usage events between screen-on and screen-off. */
@RunWith(RobolectricTestRunner::class)
class UsageStatsSourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(UsageStatsManager::class.java)!!

    private val users = shadowOf(context.getSystemService(android.os.UserManager::class.java))

    private fun unlocked(unlocked: Boolean) = users.setUserState(
        android.os.Process.myUserHandle(),
        if (unlocked) ShadowUserManager.UserState.STATE_RUNNING_UNLOCKED else ShadowUserManager.UserState.STATE_RUNNING_LOCKED,
    )

    private fun source(access: Boolean) = UsageStatsSource(manager, object : PrefsStore {
        override fun hasUsageAccess() = access
    }, UserResolver(context))

    private fun event(time: Long, type: Int) = shadowOf(manager).addEvent("android", time, type)

    @Test
    fun spansRunFromScreenOnToTheFirstScreenOffAndTheRangeBoundsCloseThem() {
        event(200, UsageEvents.Event.SCREEN_NON_INTERACTIVE)
        event(300, UsageEvents.Event.SCREEN_NON_INTERACTIVE)
        event(600, UsageEvents.Event.SCREEN_INTERACTIVE)
        event(700, UsageEvents.Event.SCREEN_NON_INTERACTIVE)
        event(800, UsageEvents.Event.SCREEN_INTERACTIVE)
        event(800, UsageEvents.Event.SCREEN_NON_INTERACTIVE)
        event(900, UsageEvents.Event.SCREEN_INTERACTIVE)
        val intervals = runBlocking { source(true).fetchIntervals(TimeRange(0, 1000)) }.getOrThrow()
        // The span opened at the range start ends at the first off; the on and off at 800 make no span.
        assertEquals(
            listOf(Interval(0, 200.milliseconds), Interval(600, 100.milliseconds), Interval(900, 100.milliseconds)),
            intervals,
        )
    }

    @Test
    fun noEventsForALockedUserOrWithoutUsageAccessIsAnErrorAndOtherwiseAnEmptyList() {
        unlocked(false)
        assertTrue(runBlocking { source(true).fetchIntervals(TimeRange(0, 1000)) }.exceptionOrNull() is UnknownAppUseException)
        unlocked(true)
        val denied = runBlocking { source(false).fetchIntervals(TimeRange(0, 1000)) }
        assertTrue(denied.exceptionOrNull() is UnknownAppUseException)
        val granted = runBlocking { source(true).fetchIntervals(TimeRange(0, 1000)) }
        assertEquals(emptyList<Interval>(), granted.getOrThrow())
    }
}
