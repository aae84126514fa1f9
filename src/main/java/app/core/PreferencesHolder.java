package app.core;

import android.content.SharedPreferences;

/**
 * Base of the purchase results a paywall listener receives; kind tells them apart. Also holds the
 * shared preferences (and their editor) that the Sesame bridge opens once and reuses.
 */
public abstract class PreferencesHolder {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public final int kind;

    public PreferencesHolder(int kind) {
        this.kind = kind;
    }
}
