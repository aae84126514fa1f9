// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which no
// served package provides. It sends nothing anywhere; it only keeps whether collection is on.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    private volatile boolean collectionEnabled;

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }

    /** Forgets the data collected so far; this stand-in keeps none. */
    public void resetAnalyticsData() {
    }

    public boolean isAnalyticsCollectionEnabled() {
        return this.collectionEnabled;
    }
}
