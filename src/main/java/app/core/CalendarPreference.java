package app.core;

import android.content.SharedPreferences;

/** Whether the calendar is shown, kept in the preferences under key with the time it was last set. */
public final class CalendarPreference {
    public final SharedPreferences preferences;
    public final String key;

    public CalendarPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public boolean isEnabled() {
        return preferences.getBoolean(key, false);
    }

    /** Sets the value; source says what set it (2: the user granted the permission). */
    public void update(boolean enabled, long source) {
        preferences.edit()
                .putBoolean(key, enabled)
                .putLong(key + "_SOURCE", source)
                .apply();
    }
}
