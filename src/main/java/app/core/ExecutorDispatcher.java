/*
 * Adapts a kotlinx CoroutineDispatcher to the plain Executor interface, so that code written
 * against executors can post work to the dispatcher.
 */
package app.core;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** An executor that runs its commands on a coroutine dispatcher. */
public final class ExecutorDispatcher implements Executor {
    public final CoroutineDispatcher base;

    public ExecutorDispatcher(CoroutineDispatcher base) {
        this.base = base;
    }

    @Override
    public void execute(Runnable command) {
        // The empty context leaves the decision to the dispatcher alone. When it reports that no
        // dispatch is needed, the command runs at once on the calling thread.
        if (this.base.isDispatchNeeded(EmptyCoroutineContext.INSTANCE)) {
            this.base.dispatch(EmptyCoroutineContext.INSTANCE, command);
        } else {
            command.run();
        }
    }

    @Override
    public String toString() {
        return this.base.toString();
    }
}
