package app.core

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics on its Firebase client: collection is on while either kind of analytics
 * (error and interaction reports, marketing) is switched on.
 */
class FirebaseAnalyticsManager : AnalyticsManager {
    override val firebase = FirebaseAnalytics()

    override fun setEnabled(reportsEnabled: Boolean, marketingEnabled: Boolean) {
        firebase.setAnalyticsCollectionEnabled(reportsEnabled || marketingEnabled)
    }
}
