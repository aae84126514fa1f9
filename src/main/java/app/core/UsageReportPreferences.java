package app.core;

import android.content.SharedPreferences;

/** The usage report's settings: whether it is sent and from when the next report runs. */
public final class UsageReportPreferences implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String NEXT_REPORT_TIME = "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME";
    public final SharedPreferences preferences;

    public UsageReportPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private WorkSchedulerImpl scheduler;

    /**
     * From now on, whenever analytics is allowed the report's upload is scheduled; the first
     * report starts when it was allowed. The worker cancels it once analytics is turned off.
     */
    public void follow(WorkSchedulerImpl scheduler) {
        this.scheduler = scheduler;
        preferences.registerOnSharedPreferenceChangeListener(this);
        onSharedPreferenceChanged(preferences, "dralalio.launcher.key.ANALYTICS");
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (!"dralalio.launcher.key.ANALYTICS".equals(key) || !isReportingEnabled()) {
            return;
        }
        if (preferences.getLong(NEXT_REPORT_TIME, 0L) == 0L) {
            scheduleNextReport(true, System.currentTimeMillis());
        }
        scheduler.schedule(ScheduledWork.USAGE_REPORT_UPLOAD_PERIODICALLY);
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
