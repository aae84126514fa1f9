package app.core;

import android.content.SharedPreferences;

/** The usage report's settings: whether it is sent and from when the next report runs. */
public final class UsageReportPreferences {
    public static final String NEXT_REPORT_TIME = "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME";
    public final SharedPreferences preferences;

    public UsageReportPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Reports are sent only while the user allows analytics. */
    public boolean isReportingEnabled() {
        return preferences.getBoolean("dralalio.launcher.key.ANALYTICS", false);
    }

    /** The next report starts at startTime; with commit it is written before this returns. */
    public void scheduleNextReport(boolean commit, long startTime) {
        SharedPreferences.Editor editor = preferences.edit().putLong(NEXT_REPORT_TIME, startTime);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
