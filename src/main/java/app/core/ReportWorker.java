package app.core;

import java.util.concurrent.Executor;

/** Runs the crash reporter's background work on its executor. */
public final class ReportWorker {
    public final Executor executor;

    public ReportWorker(Executor executor) {
        this.executor = executor;
    }
}
