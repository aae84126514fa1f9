package app.core;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Holds what a theme action started from the home screen works with: the content root, the
 * overlay host and the theme services.
 */
public final class RatePromptContinuation {
    public final View contentRoot;
    public final Object overlayHost;
    public final Object repository;
    public final Object settings;
    public final SharedPreferences preferences;
    public final Object analytics;
    public final Object scope;
    public final Object dispatcher;

    public RatePromptContinuation(View contentRoot, Object overlayHost, Object repository, Object settings,
            SharedPreferences preferences, Object analytics, Object scope, Object dispatcher) {
        this.contentRoot = contentRoot;
        this.overlayHost = overlayHost;
        this.repository = repository;
        this.settings = settings;
        this.preferences = preferences;
        this.analytics = analytics;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
