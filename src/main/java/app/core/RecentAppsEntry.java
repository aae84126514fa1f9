package app.core;

/** Handles a non-empty list of recent apps. */
public final class RecentAppsEntry {
    private RecentAppsEntry() {
    }

    public static void process() {
        throw new IllegalStateException("Recent apps entries not known yet");
    }
}
