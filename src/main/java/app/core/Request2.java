package app.core;

/**
 * A request whose work runs in a SafeRunnable; it can be canceled and keeps the failure reported to
 * it.
 */
public class Request2 {
    public volatile boolean canceled;
    public volatile Exception failure;

    public void cancel() {
        this.canceled = true;
    }

    public void handleRequestFail(Exception exception, boolean retry, boolean notifyListener) {
        this.failure = exception;
    }
}
