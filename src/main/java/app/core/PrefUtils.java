/*
 * Stores one boolean under a key through a single-entry edit.
 */
package app.core;

import android.content.SharedPreferences;

/** Writes single preferences. */
public final class PrefUtils {
    private PrefUtils() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        // apply() changes memory at once, writes to disk in the background, and returns no success
        // flag.
        prefs.edit().putBoolean(key, value).apply();
    }
}
