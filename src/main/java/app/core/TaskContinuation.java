package app.core;

/**
 * A continuation of the app (see {@link Continuation}) under the name its callers use; the base
 * of SuspendLambdaBase and the tasks built on it. Built with a kind, it holds the task it wraps
 * (ServiceBinderFactory hands a task out this way, kind 4).
 */
public class TaskContinuation extends ContinuationBase {
    public final int kind;
    public final Object task;

    public TaskContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
        this.kind = 0;
        this.task = null;
    }

    public TaskContinuation(int kind, Object task) {
        super(null);
        this.kind = kind;
        this.task = task;
    }
}
