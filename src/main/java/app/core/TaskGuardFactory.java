package app.core;

/** Makes the TaskGuards of the dispatchers. */
public final class TaskGuardFactory {
    /** The guard for the action; the delay and mask of the call are not used (a delay of 0). */
    public static TaskGuard create(TaskGuardFactory factory, long delayMillis, Action action, int mask) {
        return new TaskGuard(action);
    }
}
