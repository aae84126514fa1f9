/*
 * Immutable pair of an int slot and a long timestamp, both fixed by the constructor.
 */
package app.core;

public final class IndexedTimestamp {

    public final int slot;

    public final long timestamp;

    public IndexedTimestamp(int slot, long timestamp) {
        this.slot = slot;
        this.timestamp = timestamp;
    }
}
