package app.core;

/** Goes on from a task's result with another task. */
public interface SuccessContinuation {
    PendingTask parseBundle(Object result);
}
