package app.core

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's analytics consent: stored, handed to collection and the backend, and read back. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsConsentManagerTest {
    private val prefs: SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)
    private val events = mutableListOf<String>()
    private val firebase = FirebaseAnalytics()
    private var platformDisabled = false
    private var backendReports = false
    private var status = DataCollectionStatus.ALLOWED

    private fun manager(scope: CoroutineScope, mode: ConsentMode.Mode) = AnalyticsConsentManager(
        prefs,
        scope,
        object : PlatformInfo {
            override val isAnalyticsDisabled get() = platformDisabled
        },
        object : AnalyticsManager.DataCollectionState {
            override val status get() = this@AnalyticsConsentManagerTest.status
        },
        object : AnalyticsManager {
            override val firebase = this@AnalyticsConsentManagerTest.firebase
            override fun setEnabled(reportsEnabled: Boolean, marketingEnabled: Boolean) {
                events += "manager $reportsEnabled $marketingEnabled"
            }
        },
        object : AnalyticsManager.ConsentListener {
            override fun onEnabled() { events += "listener on" }
            override fun onDisabled() { events += "listener off" }
        },
        object : ErrorAndInteractionReportsSettings {
            override val areErrorAndInteractionReportsEnabled get() = backendReports
            override suspend fun applyConsent(reportsEnabled: Boolean, marketingEnabled: Boolean, dataCollectionAllowed: Boolean) {
                delay(10)
                events += "backend $reportsEnabled $marketingEnabled $dataCollectionAllowed"
            }
        },
        ConsentMode(mode),
        PendingConsentStore(),
    )

    @Test
    fun theFirstConsentModeSwitchesCollectionDirectly() = runBlocking {
        val manager = manager(this, ConsentMode.Mode.V1)
        manager.setErrorAndInteractionReportsConsent(true)
        assertTrue(prefs.getBoolean("dralalio.launcher.key.ANALYTICS", false))
        assertEquals(CollectionState(reportsEnabled = true, marketingEnabled = false), manager.collectionState.value)
        manager.setErrorAndInteractionReportsConsent(false)
        assertEquals(listOf("listener on", "listener off"), events)
    }

    @Test
    fun theSecondModeReturnsOnlyOnceTheBackendHasTheConsent() = runBlocking {
        status = DataCollectionStatus.DISALLOWED
        val manager = manager(this, ConsentMode.Mode.V2)
        manager.setMarketingAnalyticsConsent(true)
        assertEquals(listOf("backend false true false"), events)
        manager.setErrorAndInteractionReportsConsent(true)
        assertEquals("backend true true false", events.last())
        events.clear()
        // Turning reports off tells the backend before the listener and the manager.
        manager.setErrorAndInteractionReportsConsent(false)
        assertEquals(listOf("backend false true false", "listener off", "manager false true"), events)
    }

    @Test
    fun aLegacyDisableIsRecordedAndClearedWhenReportsAreTurnedOnAgain() = runBlocking {
        val legacy = "dralalio.launcher.key.ANALYTICS_DISABLED_VIA_LEGACY_MIGRATION"
        val manager = manager(this, ConsentMode.Mode.V2)
        manager.setAnalyticsConsent(false)
        assertTrue(prefs.getBoolean(legacy, false))
        manager.setErrorAndInteractionReportsConsent(true)
        assertFalse(prefs.getBoolean(legacy, false))
    }

    @Test
    fun analyticsRunOnlyWithConsentTheBackendsRecordWhereNeededAndNoPlatformBlock() = runBlocking {
        val manager = manager(this, ConsentMode.Mode.V2)
        assertFalse(manager.isAnalyticsEnabled())
        manager.setErrorAndInteractionReportsConsent(true)
        assertTrue(manager.isAnalyticsEnabled())
        // Where the law asks for consent, the backend must have it on record as well.
        status = DataCollectionStatus.DISALLOWED
        assertFalse(manager.isAnalyticsEnabled())
        backendReports = true
        assertTrue(manager.isAnalyticsEnabled())
        platformDisabled = true
        assertFalse(manager.isAnalyticsEnabled())
    }
}
