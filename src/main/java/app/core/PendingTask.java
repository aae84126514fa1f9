package app.core;

/**
 * A task that completes once, with a result, an exception, or by being canceled; fromMainThread
 * notes that it was posted from the main thread.
 */
public final class PendingTask {
    public boolean fromMainThread;
    public boolean canceled;
    public boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        checkNotComplete();
        this.result = result;
        this.complete = true;
    }

    public synchronized void setException(Exception exception) {
        checkNotComplete();
        this.exception = exception;
        this.complete = true;
    }

    public synchronized void cancel() {
        checkNotComplete();
        this.canceled = true;
        this.complete = true;
    }

    /** The result; throws when the task failed or is not complete yet. */
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new IllegalStateException("Task was canceled");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
