package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a call to a service once: its result, or null for a call that answers nothing; task
 * tells listeners when it completes.
 */
public final class ServiceCallback {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final Task<Object> task = source.getTask();
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
        this.source.trySetResult(result);
    }

    /** The call came back, with its result. */
    public void onComplete(Object result) {
        setResult(result);
    }
}
