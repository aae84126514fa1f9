package app.core;

/** A history entry to store together with the identity it belongs to. */
public final class HistoryRecord {
    public final HistoryEntry entry;
    public final HistoryIdentity identity;

    public HistoryRecord(HistoryEntry entry, HistoryIdentity identity) {
        this.entry = entry;
        this.identity = identity;
    }
}
