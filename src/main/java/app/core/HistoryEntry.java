package app.core;

/** One history entry: when it happened, linked to its HistoryIdentity row by identityId. */
public final class HistoryEntry {
    public long identityId;
    public final long timestamp;

    public HistoryEntry(long identityId, long timestamp) {
        this.identityId = identityId;
        this.timestamp = timestamp;
    }
}
