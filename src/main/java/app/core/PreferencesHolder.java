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
    /** The value a holder keeps as a plain state (a shown flag, ...). */
    private Object value;

    public PreferencesHolder(int kind) {
        this.kind = kind;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
