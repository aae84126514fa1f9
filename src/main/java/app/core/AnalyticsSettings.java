package app.core;

/** Whether analytics are on, and what the platform says about error and interaction reports. */
public final class AnalyticsSettings {
    public final Platform platform;
    public boolean analyticsEnabled;

    public AnalyticsSettings(Platform platform) {
        this.platform = platform;
    }

    public boolean isAnalyticsEnabled() {
        return this.analyticsEnabled;
    }

    /** The platform's settings; the answer is a flag code (1 and 3 on, 2 off). */
    public interface Platform {
        int areErrorAndInteractionReportsEnabled();
    }
}
