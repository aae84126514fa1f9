package app.core;

import android.content.SharedPreferences;

import java.util.Collection;

/**
 * What the usage breaker sheet shows: the entitlement, the product offered, whether the usage
 * breaker is on (survey is non-null while it is), the leisure apps and the video; prefs keep the
 * choice under {@link #ENABLED_KEY}.
 */
public final class UsageBreakerState {
    public static final String ENABLED_KEY = "dralalio.launcher.key.USAGE_BREAKER_ENABLED";

    public final Object checker;
    public final Object limit;
    public final Object survey;
    public final Collection leisureApps;
    public final Object videoOptions;
    public final SharedPreferences prefs;

    public UsageBreakerState(Object checker, Object limit, Object survey, Collection leisureApps, Object videoOptions, SharedPreferences prefs) {
        this.checker = checker;
        this.limit = limit;
        this.survey = survey;
        this.leisureApps = leisureApps;
        this.videoOptions = videoOptions;
        this.prefs = prefs;
    }
}
