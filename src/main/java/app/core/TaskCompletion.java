package app.core;

/**
 * The outcome of a task that finishes later: its result once set, and the listener told of it.
 */
public final class TaskCompletion {
    public Object listener;
    public Object result;
    public boolean complete;

    public final void setResult(Object result) {
        Object listener;
        synchronized (this) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.result = result;
            this.complete = true;
            listener = this.listener;
        }
        if (listener instanceof CompletionListener) {
            ((CompletionListener) listener).onComplete();
        }
    }
}
