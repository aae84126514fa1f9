package app.core;

/**
 * The state of a future that threads can wait on: its value once set, the waiting threads and
 * the listener tasks. An {@link AtomicHelperBase} updates these fields.
 */
public class WaiterHolder {
    public volatile Object value;
    public volatile WaiterNode waiters;
    public volatile ExecutorTask task;
}
