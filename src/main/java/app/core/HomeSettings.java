package app.core;

import android.content.SharedPreferences;

import androidx.core.util.Supplier;

/** The home screen's settings, read from the launcher's preferences when asked. */
public final class HomeSettings {
    public final SharedPreferences preferences;
    public final Supplier<Boolean> hideScrollbar;

    public HomeSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        this.hideScrollbar = () -> preferences.getBoolean("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME", false);
    }
}
