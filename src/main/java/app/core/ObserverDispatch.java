package app.core;

import java.util.ArrayDeque;

/**
 * Sends change notifications to the observers in list, one pass at a time under lock.
 * pendingChanges holds the change sets not yet processed.
 */
public final class ObserverDispatch {
    public final Object lock = new Object();
    public boolean dispatching;
    public final ObserverList list = new ObserverList();
    public final ArrayDeque pendingChanges = new ArrayDeque();

    /** Takes the next pending change set; true when there was one, so another pass must run. */
    public final boolean hasPending() {
        synchronized (this.lock) {
            return this.pendingChanges.poll() != null;
        }
    }
}
