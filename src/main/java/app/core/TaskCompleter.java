package app.core;

import java.util.concurrent.CompletableFuture;

/** Completes the future of a TaskRef with the task's result or its failure. */
public final class TaskCompleter {
    public final TaskRef task;
    public final CompletableFuture<Object> future = new CompletableFuture<>();
    public final ErrorHandler errorHandler = new ErrorHandler();

    public TaskCompleter(TaskRef task) {
        this.task = task;
    }

    public boolean set(Object result) {
        return this.future.complete(result);
    }

    /** Fails the future of its completer. */
    public final class ErrorHandler {
        public boolean fail(Throwable error) {
            return TaskCompleter.this.future.completeExceptionally(error);
        }
    }
}
