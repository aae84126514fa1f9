package app.core;

/**
 * Builds a nested preference screen; it shares the parent's SharedPreferences (none at the root).
 */
public final class PreferenceScreenBuilder extends ScreenBuilder {
    public boolean visible = true;

    public PreferenceScreenBuilder(PreferenceScreenBuilder parent, String key) {
        super(key, parent != null ? parent.sharedPreferences : null);
    }
}
