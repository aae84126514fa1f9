package app.core;

import java.util.Collection;

/** What the usage breaker sheet shows: the entitlement, the leisure apps, the video and the survey. */
public final class UsageBreakerState {
    public final Object checker;
    public final Object limit;
    public final Object survey;
    public final Collection leisureApps;
    public final Object videoOptions;

    public UsageBreakerState(Object checker, Object limit, Object survey, Collection leisureApps, Object videoOptions) {
        this.checker = checker;
        this.limit = limit;
        this.survey = survey;
        this.leisureApps = leisureApps;
        this.videoOptions = videoOptions;
    }
}
