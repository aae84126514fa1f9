package app.core;

/** Dispatches changes of an observed entry under a lock (ActionDispatcher5 label 28). */
public final class ObserverHub {
    public final Object lock = new Object();
    public final ObservedEntry entry;

    public ObserverHub(ObservedEntry entry) {
        this.entry = entry;
    }
}
