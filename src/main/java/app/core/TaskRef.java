package app.core;

/**
 * One task handed to an executor: its lock, its completer, and marker, which tells whether the
 * submission has returned yet.
 */
public final class TaskRef {
    public TaskLock lock;
    public TaskCompleter completer;
    public Object marker;
}
