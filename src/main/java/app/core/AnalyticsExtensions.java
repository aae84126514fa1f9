package app.core;

/** Records a named analytics event through the given tracker. */
public final class AnalyticsExtensions {
    private AnalyticsExtensions() {
    }

    public static void track(EventTracker tracker, String name) {
        EventTracker.log(tracker, name);
    }
}
