/*
 * A static-only helper that writes one boolean setting.
 */
package app.core;

import android.content.SharedPreferences;

public final class SettingsWriter {
    private SettingsWriter() {
    }

    public static void writeBoolean(SharedPreferences store, String key, boolean value) {
        // apply() updates memory at once and saves to disk in the background.
        store.edit().putBoolean(key, value).apply();
    }
}
