package app.core;

import android.content.SharedPreferences;

public final class PreferencesUtils {
    private PreferencesUtils() {
    }

    /** Writes one boolean and applies the change in the background. */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
