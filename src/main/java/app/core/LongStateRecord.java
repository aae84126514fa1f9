/*
 * Keeps a long value for one Compose snapshot, and the snapshot system copies and overwrites it
 * through create and assign.
 */
package app.core;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/** One snapshot's record of a long state. */
public final class LongStateRecord extends StateRecord {
    public long value;

    public LongStateRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecord value) {
        // Throws ClassCastException if given a record of another type; only the long is copied,
        // and this record keeps its own snapshot id.
        this.value = ((LongStateRecord) value).value;
    }

    @Override
    public StateRecord create() {
        // Stamps the copy with the current snapshot's id.
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new LongStateRecord(snapshotId, this.value);
    }
}
