package app.core

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's analytics and switches its kinds of collection on and off.
 */
interface AnalyticsManager {
    val firebase: FirebaseAnalytics

    /** Switches error and interaction reports and marketing analytics on or off. */
    fun setEnabled(reportsEnabled: Boolean, marketingEnabled: Boolean)

    /** Whether the law where the user is allows collecting data. */
    interface DataCollectionState {
        val status: DataCollectionStatus
    }

    /** Told when error and interaction reports are switched on or off. */
    interface ConsentListener {
        fun onEnabled()

        fun onDisabled()
    }

    /** Reads and changes the user's analytics consent. */
    interface ConsentController {
        fun isDataCollectionAllowed(): Boolean

        fun isErrorAndInteractionReportsEnabled(): Boolean

        fun isMarketingAnalyticsEnabled(): Boolean

        suspend fun setErrorAndInteractionReportsConsent(enabled: Boolean)

        suspend fun setMarketingAnalyticsConsent(enabled: Boolean)
    }
}
