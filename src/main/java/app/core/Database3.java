/*
 * Wraps a SharedPreferences store of settings.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * Access to the stored settings values.
 */
public final class Database3 {
    public final SharedPreferences preferences;

    public Database3(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * apply updates memory at once and writes to disk asynchronously, reporting no failure.
     */
    public static void setFlag(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
