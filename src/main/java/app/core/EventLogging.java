package app.core;

/** Logs named analytics events (see Analytics). */
public final class EventLogging {
    private EventLogging() {
    }

    public static void log(AnalyticsEvents events, String name) {
        Analytics.logEvent(name);
    }
}
