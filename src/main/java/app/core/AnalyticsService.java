package app.core;

/** The analytics state: saved values, the worker it runs on, the clock and its settings. */
public final class AnalyticsService {
    public final AnalyticsPrefs prefs;
    public final WorkerScheduler scheduler;
    /** Times are read from System.currentTimeMillis; the clock only has to be set. */
    public final Object clock;
    public final AnalyticsConfig config;
    public boolean disabled;

    public AnalyticsService(AnalyticsPrefs prefs, WorkerScheduler scheduler, Object clock, AnalyticsConfig config) {
        this.prefs = prefs;
        this.scheduler = scheduler;
        this.clock = clock;
        this.config = config;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public static void requireInitialized(AnalyticsPrefs prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireActive(WorkerScheduler scheduler) {
        if (scheduler == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
