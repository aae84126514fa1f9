/*
 * Stores two analytics consent flags (error-and-interaction reports and marketing) in shared
 * preferences and passes each change on to the analytics manager, its Firebase instance, a consent
 * listener and the reports settings. Property delegates save the flags and update a state flow
 * that observers read. The consent mode decides the path: V1 applies a reports change to Firebase
 * at once, while V2 launches a coroutine that does the steps and calls settings.applyConsent. The
 * public suspending setters hold a mutex while they join the last launched job, so one update
 * finishes before the next one starts.
 */
package app.core

import android.content.SharedPreferences
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manager of analytics consent related preferences
 */
internal class AnalyticsConsentManager(
    private val preferences: SharedPreferences,
    private val coroutineScope: CoroutineScope,
    private val platformInfo: PlatformInfo,
    private val dataCollectionState: AnalyticsManager.DataCollectionState,
    private val analyticsManager: AnalyticsManager,
    private val errorAndInteractionReportsConsentListener: AnalyticsManager.ConsentListener,
    private val settings: ErrorAndInteractionReportsSettings,
    private val consentMode: ConsentMode,
    private val pendingConsent: PendingConsentStore
) : AnalyticsManager.ConsentController {

    /**
     * Locks out concurrent suspending setters and initialize. A setter holds it across both the
     * preference write and the join on coroutineJob.
     */
    private val userPrefMutex = Mutex()
    /**
     * Holds the latest update job. It starts as an already completed deferred so that a join
     * before any update returns at once. V1 paths reset it the same way because their work
     * finishes synchronously.
     */
    private var coroutineJob: Job = CompletableDeferred<Unit>().apply { complete(Unit) }

    // Keeps the exposed state in sync with the stored preferences
    private fun onPreferenceChanged(enabled: Boolean) {
        // The other flag is read again from preferences, so the emitted state pairs the new value
        // with the stored one.
        collectionStateFlow.value = CollectionState(
            reportsEnabled = enabled,
            marketingEnabled = areMarketingAnalyticsEnabledByUserPref
        )
    }

    private fun onMarketingChanged(enabled: Boolean) {
        collectionStateFlow.value = CollectionState(
            reportsEnabled = areErrorAndInteractionReportsEnabledByUserPref,
            marketingEnabled = enabled
        )
    }

    /**
     * Reads and writes go straight to preferences through FlagPreference and default to false when
     * the key is absent. The delegate calls onChanged after each write, so collectionStateFlow
     * keeps up.
     */
    private var areErrorAndInteractionReportsEnabledByUserPref by PreferenceDelegate(
        preferences = FlagPreference(
            prefs = preferences,
            prefKey = "dralalio.launcher.key.ANALYTICS",
            defaultValue = false
        ),
        onChanged = ::onPreferenceChanged
    )

    private var areMarketingAnalyticsEnabledByUserPref by PreferenceDelegate(
        preferences = FlagPreference(
            prefs = preferences,
            prefKey = "dralalio.launcher.key.MARKETING_ANALYTICS_ENABLED",
            defaultValue = false
        ),
        onChanged = ::onMarketingChanged
    )

    /**
     * Built from the stored flags when the object is constructed. After that, only the two
     * onChanged callbacks update it.
     */
    private val collectionStateFlow = MutableStateFlow(
        CollectionState(
            reportsEnabled = areErrorAndInteractionReportsEnabledByUserPref,
            marketingEnabled = areMarketingAnalyticsEnabledByUserPref
        )
    )

    val collectionState: StateFlow<CollectionState> = collectionStateFlow.asStateFlow()

    /**
     * Set only by setAnalyticsConsent, when a disable arrives while reports are already off.
     * Cleared by the V2 enable path in applyAnalyticsConsentAsync.
     */
    private var areAnalyticsDisabledByLegacyMigration by FlagPreference(
        prefs = preferences,
        prefKey = "dralalio.launcher.key.ANALYTICS_DISABLED_VIA_LEGACY_MIGRATION",
        defaultValue = false
    )

    private suspend fun setAnalyticsEnabledAsync(enabled: Boolean) {
        userPrefMutex.withLock {
            setErrorAndInteractionReportsEnabled(enabled)
            // The join runs while the mutex is still held, so in V2 the next caller waits until
            // the launched consent work has finished.
            coroutineJob.join()
        }
    }

    /**
     * Only DISALLOWED returns false; UNKNOWN counts as allowed.
     */
    override fun isDataCollectionAllowed(): Boolean = when (dataCollectionState.status) {
        DataCollectionStatus.ALLOWED -> true
        DataCollectionStatus.DISALLOWED -> false
        DataCollectionStatus.UNKNOWN -> true
    }

    fun initialize(reportsEnabled: Boolean, marketingEnabled: Boolean) {
        // This method is not suspending and cannot wait for the lock. It tries once, and if a
        // setter holds the mutex it throws IllegalStateException through error().
        if (userPrefMutex.tryLock()) {
            try {
                applyPreferences(reportsEnabled, marketingEnabled)
            } finally {
                userPrefMutex.unlock()
            }
            return
        }
        error("Analytics were initialized while an analytics preference update was in progress")
    }

    private fun applyAnalyticsConsent(enabled: Boolean) {
        val firebaseAnalytics = analyticsManager.firebase

        // Both branches clear pending consent. The disable branch also resets Firebase analytics
        // data after turning collection off.
        if (enabled) {
            pendingConsent.reportsConsent = null
            pendingConsent.marketingConsent = null
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)
            errorAndInteractionReportsConsentListener.onEnabled()
        } else {
            firebaseAnalytics.setAnalyticsCollectionEnabled(false)
            firebaseAnalytics.resetAnalyticsData()
            errorAndInteractionReportsConsentListener.onDisabled()
            pendingConsent.reportsConsent = null
            pendingConsent.marketingConsent = null
        }
    }

    private suspend fun setMarketingAnalyticsEnabledAsync(enabled: Boolean) {
        userPrefMutex.withLock {
            setMarketingAnalyticsEnabled(enabled)
            coroutineJob.join()
        }
    }

    private fun scheduleAnalyticsUpdate(enabled: Boolean) {
        when (consentMode.mode) {
            ConsentMode.Mode.V1 -> {
                applyAnalyticsConsent(enabled)
                coroutineJob = CompletableDeferred<Unit>().apply { complete(Unit) }
            }

            ConsentMode.Mode.V2 -> {
                // The job is stored so that a setter holding the mutex can join it.
                coroutineJob = coroutineScope.launch {
                    applyAnalyticsConsentAsync(enabled)
                }
            }
        }
    }

    private fun applyPreferences(reportsEnabled: Boolean, marketingEnabled: Boolean) {
        // Both flags are written without comparing them to the stored values, so the consent is
        // pushed even when nothing changed.
        areErrorAndInteractionReportsEnabledByUserPref = reportsEnabled
        areMarketingAnalyticsEnabledByUserPref = marketingEnabled

        when (consentMode.mode) {
            ConsentMode.Mode.V1 -> applyAnalyticsConsent(reportsEnabled)

            ConsentMode.Mode.V2 -> {
                pendingConsent.reportsConsent = null
                pendingConsent.marketingConsent = null

                if (reportsEnabled) {
                    errorAndInteractionReportsConsentListener.onEnabled()
                } else {
                    errorAndInteractionReportsConsentListener.onDisabled()
                }

                analyticsManager.setEnabled(reportsEnabled, marketingEnabled)

                val firebaseAnalytics = analyticsManager.firebase

                // Collection is switched on whatever reportsEnabled is. The two choices reach the
                // manager through setEnabled and the settings call below.
                firebaseAnalytics.setAnalyticsCollectionEnabled(true)

                // This launch is not stored in coroutineJob, so a later setter does not wait for
                // it.
                coroutineScope.launch {
                    settings.applyConsent(
                        reportsEnabled = reportsEnabled,
                        marketingEnabled = marketingEnabled,
                        dataCollectionAllowed = isDataCollectionAllowed()
                    )
                }
            }
        }
    }

    // Re-applies an already enabled consent; a disable is recorded as coming from the legacy migration
    fun setAnalyticsConsent(enabled: Boolean) {
        // Case by case: on + true stores nothing, because the setter returns early, but runs the
        // update again; on + false stores false and schedules it; off + true stores true and
        // schedules it; off + false stores nothing, schedules false and sets the migration flag.
        if (areErrorAndInteractionReportsEnabled()) {
            if (enabled) {
                setErrorAndInteractionReportsEnabled(true)
                scheduleAnalyticsUpdate(true)
            } else {
                setErrorAndInteractionReportsEnabled(false)
            }
        } else {
            if (enabled) {
                setErrorAndInteractionReportsEnabled(true)
            } else {
                setErrorAndInteractionReportsEnabled(false)
                scheduleAnalyticsUpdate(false)
                areAnalyticsDisabledByLegacyMigration = true
            }
        }
    }

    private fun setMarketingAnalyticsEnabled(enabled: Boolean) {
        // Equal values return early, so no job is started and coroutineJob keeps its previous job.
        if (areMarketingAnalyticsEnabled() == enabled) {
            return
        }

        areMarketingAnalyticsEnabledByUserPref = enabled

        when (consentMode.mode) {
            // V1 only stores the flag; no Firebase or settings call follows.
            ConsentMode.Mode.V1 -> {
                coroutineJob = CompletableDeferred<Unit>().apply { complete(Unit) }
            }

            ConsentMode.Mode.V2 -> {
                coroutineJob = coroutineScope.launch {
                    settings.applyConsent(
                        reportsEnabled = areErrorAndInteractionReportsEnabled(),
                        marketingEnabled = enabled,
                        dataCollectionAllowed = isDataCollectionAllowed()
                    )
                }
            }
        }
    }

    private fun setErrorAndInteractionReportsEnabled(enabled: Boolean) {
        // Because of the early return, a repeated value neither writes preferences nor schedules
        // an update.
        if (areErrorAndInteractionReportsEnabled() == enabled) return
        areErrorAndInteractionReportsEnabledByUserPref = enabled
        scheduleAnalyticsUpdate(enabled)
    }

    private suspend fun applyAnalyticsConsentAsync(enabled: Boolean) {
        // On enable, the local steps run before settings.applyConsent. On disable, settings runs
        // first and pending consent is cleared last. Neither branch turns Firebase collection off.
        if (enabled) {
            pendingConsent.reportsConsent = null
            pendingConsent.marketingConsent = null
            errorAndInteractionReportsConsentListener.onEnabled()
            analyticsManager.setEnabled(enabled, marketingEnabled = areMarketingAnalyticsEnabled())

            analyticsManager.firebase.setAnalyticsCollectionEnabled(true)

            // Any V2 enable clears the flag that a legacy-migration disable set.
            if (areAnalyticsDisabledByLegacyMigration) {
                areAnalyticsDisabledByLegacyMigration = false
            }

            settings.applyConsent(
                reportsEnabled = enabled,
                marketingEnabled = areMarketingAnalyticsEnabled(),
                dataCollectionAllowed = isDataCollectionAllowed()
            )
        } else {
            settings.applyConsent(
                reportsEnabled = enabled,
                marketingEnabled = areMarketingAnalyticsEnabled(),
                dataCollectionAllowed = isDataCollectionAllowed()
            )
            errorAndInteractionReportsConsentListener.onDisabled()
            analyticsManager.setEnabled(enabled, marketingEnabled = areMarketingAnalyticsEnabled())

            pendingConsent.reportsConsent = null
            pendingConsent.marketingConsent = null
        }
    }

    private fun areMarketingAnalyticsEnabled(): Boolean = areMarketingAnalyticsEnabledByUserPref

    private fun areErrorAndInteractionReportsEnabled(): Boolean =
        areErrorAndInteractionReportsEnabledByUserPref

    override fun isErrorAndInteractionReportsEnabled(): Boolean = areErrorAndInteractionReportsEnabled()

    override fun isMarketingAnalyticsEnabled(): Boolean = areMarketingAnalyticsEnabled()

    override suspend fun setErrorAndInteractionReportsConsent(enabled: Boolean) = setAnalyticsEnabledAsync(enabled)

    override suspend fun setMarketingAnalyticsConsent(enabled: Boolean) = setMarketingAnalyticsEnabledAsync(enabled)

    fun isAnalyticsEnabled(): Boolean {
        if (!areErrorAndInteractionReportsEnabled()) return false

        // Example: reports on, mode V2, a status that requires consent and settings that report
        // reports off gives false. In V1 the settings check is skipped and the result falls
        // through to the platform flag.
        if (consentMode.mode != ConsentMode.Mode.V1 &&
            dataCollectionState.status.requiresConsent &&
            !settings.areErrorAndInteractionReportsEnabled
        ) {
            return false
        }

        return !platformInfo.isAnalyticsDisabled
    }
}
