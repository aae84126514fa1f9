package app.core;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide observers that are told of each applied change: the list, and the lock under
 * which it is read and changed.
 */
public final class ContextRegistry {
    public static final Object lock = SnapshotKt.getLock();
    public static final List<Object> listeners = new ArrayList<>();

    private ContextRegistry() {
    }

    /** The snapshot state is read and written in; these hand on to Compose's snapshot system. */
    public static Snapshot currentSnapshot() {
        return SnapshotKt.currentSnapshot();
    }

    public static <T extends StateRecord> T readable(T record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    public static <T extends StateRecord> T current(T record) {
        return SnapshotKt.current(record);
    }

    /** The record of state that snapshot may overwrite with candidate's value; call under lock. */
    public static <T extends StateRecord> T writableRecord(T record, StateObject state, Snapshot snapshot, T candidate) {
        return SnapshotKt.overwritableRecord(record, state, snapshot, candidate);
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot, state);
    }
}
