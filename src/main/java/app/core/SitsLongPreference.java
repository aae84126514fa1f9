/*
 * Stores a long preference in SharedPreferences under one fixed key, whatever key is passed to the
 * constructor. Reading an absent entry yields 0, and writing a value that is not a Number throws
 * ClassCastException.
 */
package app.core;

import android.content.SharedPreferences;

public final class SitsLongPreference extends PreferenceBase {
    @Override
    public final void writeValue(SharedPreferences.Editor editor, Object value) {
        editor.putLong("dralalio.launcher.key.SITS", ((Number) value).longValue());
    }

    @Override
    public final Object readValue(SharedPreferences prefs) {
        return prefs.getLong("dralalio.launcher.key.SITS", 0L);
    }

    public SitsLongPreference(SharedPreferences prefs, String key, Object defaultValue) {
        super(prefs, key, defaultValue);
    }
}
