package app.core;

/** Which package an item is attributed to, and the event logger its use is reported to. */
public final class ItemAttribution {
    public final String packageName;
    public final Object eventLogger;

    public ItemAttribution(String packageName, Object eventLogger) {
        this.packageName = packageName;
        this.eventLogger = eventLogger;
    }
}
