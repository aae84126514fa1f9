package app.core;

/**
 * Completes the future of handle with a result, a failure or cancellation; result, handle and
 * pending are cleared once the future is settled.
 */
public final class DeferredState {
    public Object result;
    public TaskCompleter handle;
    public Object pending;
    public boolean cancelled;

    public DeferredState(Object result, TaskCompleter handle) {
        this.result = result;
        this.handle = handle;
    }

    public void complete(Object value) {
        if (handle != null && handle.set(value)) {
            clear();
        }
    }

    public void fail(Throwable error) {
        if (handle != null && handle.errorHandler.fail(error)) {
            clear();
        }
    }

    private void clear() {
        result = null;
        handle = null;
        pending = null;
    }
}
