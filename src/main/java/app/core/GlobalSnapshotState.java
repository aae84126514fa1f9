package app.core;

/**
 * The global state snapshot: lock is the lock it is changed under, applyPendingChanges applies its
 * pending changes, and current holds the current snapshot.
 */
public final class GlobalSnapshotState {
    public static final Object lock = new Object();
    public static final Global current = new Global();

    private GlobalSnapshotState() {
    }

    /** Applies the pending changes of the current snapshot: after this it has none. */
    public static void applyPendingChanges() {
        synchronized (lock) {
            Snapshot snapshot = current.snapshot;
            if (snapshot != null) {
                snapshot.pendingChanges = false;
            }
        }
    }

    /** Holds the current global snapshot, or null. */
    public static final class Global {
        public Snapshot snapshot = new Snapshot();
    }

    /** A snapshot of state; hasPendingChanges tells whether it has changes not yet applied. */
    public static final class Snapshot {
        public boolean pendingChanges;

        public boolean hasPendingChanges() {
            return pendingChanges;
        }
    }
}
