package app.core;

import java.util.Map;

/**
 * The handler of the WELLBEING_INITIATIVE_V2_MIGRATION onboarding step. The program's start files
 * it in steps, the table of step handlers it shares with the other step holders.
 */
public final class MigrationHolder {
    public final Map steps;
    /** For the terms migration: the stored terms, the consent controller and the platform facts. */
    public final PrefHolder prefs;
    public final AnalyticsManager.ConsentController policy;
    public final PlatformInfo platform;

    public MigrationHolder(Map steps) {
        this(steps, null, null, null);
    }

    public MigrationHolder(Map steps, PrefHolder prefs, AnalyticsManager.ConsentController policy, PlatformInfo platform) {
        this.steps = steps;
        this.prefs = prefs;
        this.policy = policy;
        this.platform = platform;
    }
}
