// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which no
// served package provides. It collects and sends nothing, so switching collection on or off
// changes nothing here.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    /** Forgets the data collected so far; this stand-in keeps none. */
    public void resetAnalyticsData() {
    }
}
