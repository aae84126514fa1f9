package app.core;

/** When an item stops being current, in milliseconds since the epoch. */
public final class ExpiryInfo {
    public final long timestamp;

    public ExpiryInfo(long timestamp) {
        this.timestamp = timestamp;
    }
}
