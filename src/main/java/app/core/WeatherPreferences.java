package app.core;

import android.content.SharedPreferences;

/** The stored weather settings. */
public final class WeatherPreferences implements PreferenceSource {
    public final SharedPreferences prefs;
    /** The fixed place the weather is shown for; set by whoever stores one. */
    public WeatherLocation location;

    public WeatherPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isEnabled() {
        return prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", enabled).apply();
    }

    public WeatherLocation getLocation() {
        return location;
    }
}
