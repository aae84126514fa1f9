package app.core;

/**
 * The state a task store reports for a task: the first two run it at once, DEFERRED parks it,
 * DROPPED discards it.
 */
public enum TaskState {
    READY,
    RUNNING,
    DEFERRED,
    DROPPED;

    /**
     * Where a worker's state is this value: the reason it was first stopped, -256 while it has
     * not been stopped.
     */
    public final java.util.concurrent.atomic.AtomicInteger stopReason = new java.util.concurrent.atomic.AtomicInteger(-256);
}
