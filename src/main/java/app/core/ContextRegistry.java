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
    public static final ContextEntry defaultEntry = new ContextEntry();
    /** The root source that DelegatingWrapper hands on to when it has no delegate. */
    public static final DeferredSource registry = new DeferredSource(0L, DeferredMode.DEFAULT);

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

    /**
     * The context that sees what action and (when merge is set) parent see: both in turn when both
     * exist and differ, else whichever exists.
     */
    public static Action resolveAction(Action action, Action parent, boolean merge) {
        Action other = merge ? parent : null;
        if (action != null && other != null && action != other) {
            return value -> {
                action.invoke(value);
                other.invoke(value);
                return UnitMarker.INSTANCE;
            };
        }
        return action != null ? action : other;
    }

    /** A view over source whose context is action alone; closing it closes source when owns. */
    public static DeferredSource wrap(DeferredSource source, Action action, boolean owns) {
        return new DelegatingWrapper(source, action, false, owns);
    }
}
