package app.core;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

/** An executor that runs its commands on a coroutine dispatcher. */
public final class ExecutorDispatcher implements Executor {
    public final CoroutineDispatcherBase base;

    public ExecutorDispatcher(CoroutineDispatcherBase base) {
        this.base = base;
    }

    @Override
    public void execute(Runnable command) {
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
