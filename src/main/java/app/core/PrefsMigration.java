package app.core;

import android.content.SharedPreferences;

/** A migration of stored settings; prefs are the settings it reads the old keys from. */
public final class PrefsMigration {
    public final SharedPreferences prefs;

    public PrefsMigration(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
