/*
 * Wraps a single preferences key as one string value, so get and set always go through the same
 * key.
 */
package app.core;

import android.content.SharedPreferences;

/** A string kept in shared preferences under key. */
public final class StringPreference {
    public final SharedPreferences preferences;
    public final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        // Returns null when nothing has been stored under the key yet.
        return preferences.getString(key, null);
    }

    public void set(String value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }
}
