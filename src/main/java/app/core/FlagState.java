/*
 * Reads and writes one boolean preference under key. Reads fall back to defaultValue while nothing
 * is stored.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * A setting stored as a boolean under a preference key.
 */
public final class FlagState {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    public FlagState(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        return this.preferences.getBoolean(this.key, this.defaultValue);
    }

    public final void setValue(boolean value) {
        // apply() updates memory at once and disk in the background, so getValue sees the new
        // value right away.
        this.preferences.edit().putBoolean(this.key, value).apply();
    }
}
