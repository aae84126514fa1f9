package app.core;

import android.content.SharedPreferences;

/** The usage report's state in the preferences: it runs while a next report time is set. */
public final class SharedPrefsStore {
    public final SharedPreferences preferences;

    public SharedPrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isRunning() {
        return this.preferences.getLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", 0L) > 0L;
    }
}
