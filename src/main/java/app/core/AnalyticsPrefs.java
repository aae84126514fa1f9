package app.core;

import android.content.SharedPreferences;

/** The saved analytics values: the last link and when it was saved (0 before any). */
public final class AnalyticsPrefs {
    public final SharedPreferences preferences;
    public final StringPreference lastLink;
    public final LongPreference lastLinkTime;

    public AnalyticsPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
        this.lastLink = new StringPreference(preferences, "last_link");
        this.lastLinkTime = new LongPreference(preferences, "last_link_time", 0L);
    }
}
