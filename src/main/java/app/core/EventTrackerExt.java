package app.core;

/** Preference events of the analytics tracker. */
public final class EventTrackerExt {
    private EventTrackerExt() {
    }

    /** Logs that the preference of that name was used. */
    public static void logPreference(EventTracker tracker, String preference) {
        EventTracker.log(tracker, preference);
    }
}
