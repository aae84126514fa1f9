package app.core;

/**
 * The state a task store reports for a task: the first two run it at once, DEFERRED parks it,
 * DROPPED discards it.
 */
public enum TaskState {
    READY,
    RUNNING,
    DEFERRED,
    DROPPED
}
