package app.core;

/**
 * Logs that a screen opened or closed, through Analytics.
 */
public final class TrackingScreens {
    private TrackingScreens() {
    }

    public static void track(int screenId, String event, String screenName, Object extra) {
        Analytics.logEvent(screenId, event, screenName, extra);
    }
}
