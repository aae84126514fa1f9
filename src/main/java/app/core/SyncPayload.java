package app.core;

/** One payload kept for sync: its key, its data and when it was made. */
public final class SyncPayload {
    public final String key;
    public final byte[] data;
    public final long timestamp;

    public SyncPayload(String key, byte[] data, long timestamp) {
        this.key = key;
        this.data = data;
        this.timestamp = timestamp;
    }
}
