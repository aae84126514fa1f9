package app.core;

/** One log record: when it was made (nanoseconds since the epoch) and its log site, once known. */
public final class LogRecordInfo {
    public final long timestampNanos;
    public LogSiteInfo logSite;

    public LogRecordInfo(long timestampNanos, LogSiteInfo logSite) {
        this.timestampNanos = timestampNanos;
        this.logSite = logSite;
    }
}
