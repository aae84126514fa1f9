package app.core;

/** The receiver analytics events are logged on. */
public final class AnalyticsEvents {
    public static final AnalyticsEvents Companion = new AnalyticsEvents();

    private AnalyticsEvents() {
    }
}
