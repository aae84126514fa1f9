package app.core;

/** Logs analytics events through EventTracker. */
public final class EventLogger {
    public static final EventTracker DEFAULT_TRACKER = EventTracker.INSTANCE;

    private EventLogger() {
    }

    /** An event of a type on a screen with an action and a label; see EventTracker.track. */
    public static void log(EventTracker tracker, int type, String screen, int action, Object label, int mask) {
        EventTracker.track(tracker, type, screen, action, label, mask);
    }
}
