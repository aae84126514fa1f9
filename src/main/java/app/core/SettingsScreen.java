package app.core;

import android.content.Context;

import dralalio.launcher.settings.SettingsActivity;

/**
 * One screen of the settings: it builds its preference screen under the parent builder and names
 * the category it belongs to. kind is the screen's key, e.g. "screen_help".
 */
public abstract class SettingsScreen {
    public final SettingsHost host;
    public final String kind;
    public final Context context;

    public SettingsScreen(SettingsHost host, String kind) {
        this.host = host;
        this.kind = kind;
        this.context = host.context;
    }

    public abstract SharedPreferenceScreen buildScreen(SettingsActivity activity, PreferenceScreenBuilder parent);

    public abstract SettingsCategory getCategory();
}
