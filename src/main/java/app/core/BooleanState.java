/*
 * Reads and writes one int preference; each read goes back to SharedPreferences, so no value is
 * cached here.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * A setting stored as an int under a preference key.
 */
public final class BooleanState {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    public BooleanState(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final int getValue() {
        return this.preferences.getInt(this.key, this.defaultValue);
    }

    public final void setValue(int value) {
        // apply writes to disk in the background, but a getValue right after already sees the new
        // value in memory.
        this.preferences.edit().putInt(this.key, value).apply();
    }
}
