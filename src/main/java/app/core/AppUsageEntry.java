package app.core;

/** Time an app was used in the foreground: its package and the duration in milliseconds. */
public final class AppUsageEntry {
    public final String packageName;
    public final long duration;

    public AppUsageEntry(String packageName, long duration) {
        this.packageName = packageName;
        this.duration = duration;
    }
}
