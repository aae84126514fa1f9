package app.core;

/**
 * Records the app's analytics events through Analytics. The static forms take first the receiver
 * the callers pass (INSTANCE or a category companion) and ignore it.
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public static final EventTracker Companion = INSTANCE;

    private EventTracker() {
    }

    public static void log(Object receiver, String name) {
        Analytics.logEvent(name);
    }

    /**
     * An event of a type on a screen with an action and a label; the mask tells which trailing
     * arguments the caller left out.
     */
    public static void track(EventTracker tracker, int type, String screen, int action, Object label, int mask) {
        Analytics.log(tracker, type, screen, action, label, mask);
    }
}
