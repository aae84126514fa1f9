package app.core;

import android.os.Bundle;

/** Logs the app's analytics events (to Analytics' log). */
public final class AnalyticsTrackerImpl {
    /** An event about a theme, with the theme's id as its parameter. */
    public void logThemeEvent(String name, Theme theme) {
        Bundle params = new Bundle();
        params.putString("theme_id", theme.id);
        Analytics.logEvent(name, params);
    }
}
