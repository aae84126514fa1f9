package app.core;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** The growth features the user has turned on, kept by name in the preferences. */
public final class GrowthFeatures {
    public static final String KEY = "dralalio.launcher.key.GROWTH_FEATURES";

    public final SharedPreferences preferences;

    public GrowthFeatures(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Set<String> getEnabled() {
        return new HashSet<>(preferences.getStringSet(KEY, new HashSet<>()));
    }

    /** Turns the given features on (by their string form). */
    public void enable(Collection features) {
        Set<String> enabled = getEnabled();
        for (Object feature : features) {
            enabled.add(String.valueOf(feature));
        }
        preferences.edit().putStringSet(KEY, enabled).apply();
    }
}
