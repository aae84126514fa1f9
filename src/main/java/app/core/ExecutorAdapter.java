/*
 * Adapts a plain Executor as a DispatcherAdapter, so each dispatched coroutine block is handed
 * straight to that executor.
 */
package app.core;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/** Dispatches coroutine blocks to an executor. */
public final class ExecutorAdapter extends DispatcherAdapter {
    public final Executor executor;

    public ExecutorAdapter(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The coroutine context is ignored, so ordering and threading follow the executor alone.
        this.executor.execute(block);
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }
}
