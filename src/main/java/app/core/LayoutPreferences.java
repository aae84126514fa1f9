package app.core;

import android.content.SharedPreferences;

/** The preferences that hold the home layout settings. */
public final class LayoutPreferences {
    public final SharedPreferences prefs;

    public LayoutPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
