package app.core;

import android.content.SharedPreferences;

/** An on/off setting stored under a preference key; defaultValue until it is first set. */
public final class BooleanSetting {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    public BooleanSetting(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    public final boolean isEnabled() {
        return get();
    }

    public final void set(boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Flips the setting and returns the new value. */
    public final boolean toggle() {
        boolean value = !get();
        set(value);
        return value;
    }
}
