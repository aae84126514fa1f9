package app.core;

import java.util.concurrent.Future;

/** The handle a caller keeps to a task: the future of its completer. */
public final class CallbackHandle {
    /** The handle of no task. */
    public static final CallbackHandle empty = new CallbackHandle(null);

    public final TaskCompleter completer;

    public CallbackHandle(TaskCompleter completer) {
        this.completer = completer;
    }

    public Future<Object> future() {
        return this.completer == null ? null : this.completer.future;
    }
}
