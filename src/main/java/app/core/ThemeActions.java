package app.core;

import android.content.SharedPreferences;

/**
 * What the home screen's theme actions work with, handed out by the registry as one object.
 */
public final class ThemeActions {
    public final Object repository;
    public final Object settings;
    public final SharedPreferences preferences;
    public final Object analytics;
    public final Object scope;
    public final Object dispatcher;

    public ThemeActions(Object repository, Object settings, SharedPreferences preferences, Object analytics,
            Object scope, Object dispatcher) {
        this.repository = repository;
        this.settings = settings;
        this.preferences = preferences;
        this.analytics = analytics;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
