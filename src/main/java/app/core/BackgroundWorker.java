package app.core;

import java.util.concurrent.Executor;

/** Runs submitted tasks one after another on its executor. */
public final class BackgroundWorker {
    public final Executor executor;

    public BackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
