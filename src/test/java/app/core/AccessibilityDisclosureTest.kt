/*
 * Tests AccessibilityDisclosure against a real SharedPreferences file under Robolectric. Each test
 * replaces the prompt with a stub that counts its calls in asked and returns a fixed
 * DisclosureResult. The test then handles the same kind of action twice, and runs counts how often
 * the action itself ran.
 */
package app.core

import android.content.Context
import android.os.Looper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An action that needs the accessibility service runs only once the user has accepted the disclosure. */
@RunWith(RobolectricTestRunner::class)
@OptIn(DelicateCoroutinesApi::class)
class AccessibilityDisclosureTest {
    /**
     * Each test reads the accepted flag back from this same preferences file.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("disclosure", Context.MODE_PRIVATE)
    private val disclosure = AccessibilityDisclosure(prefs, AppDispatchers())
    private var asked = 0
    private var runs = 0

    private fun answer(result: DisclosureResult) {
        disclosure.prompt = {
            asked++
            result
        }
    }

    // The prompt runs on the main thread: the looper is run until the action is handled.
    private fun handle() {
        val done = GlobalScope.async(Dispatchers.Unconfined) {
            disclosure.handleAction(DelayedAction(5, Runnable { runs++ }))
        }
        while (!done.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // getCompleted rethrows any exception that ended handleAction, so a failure inside it
        // fails the test.
        done.getCompleted()
    }

    @Test
    fun aDeclinedDisclosureKeepsTheActionFromRunningAndAsksAgainNextTime() {
        answer(DisclosureResult.NEGATIVE)
        handle()
        handle()
        // Neither handle runs the action, because each answer was a refusal.
        assertEquals(0, runs)
        assertEquals(2, asked)
        // Nothing was stored after the refusal, which is why the second handle prompted again.
        assertFalse(prefs.getBoolean("dralalio.launcher.key.ACCESSIBILITY_DISCLOSURE_ACCEPTED", false))
    }

    @Test
    fun anAcceptedDisclosureIsStoredListenersAreToldNewestFirstAndItIsNotAskedAgain() {
        val told = mutableListOf<String>()
        for (name in listOf("first", "second")) {
            disclosure.listeners.addListener(object : DisclosureListener(null, null, null, null) {
                override fun onDisclosureAccepted() {
                    told += name
                }
            })
        }
        answer(DisclosureResult.ACCEPTED)
        handle()
        handle()
        assertEquals(2, runs)
        // The second handle finds the stored acceptance and runs the action without prompting, so
        // asked stays at 1.
        assertEquals(1, asked)
        // The listener registered second is told first.
        assertEquals(listOf("second", "first"), told)
        assertTrue(prefs.getBoolean("dralalio.launcher.key.ACCESSIBILITY_DISCLOSURE_ACCEPTED", false))
    }
}
