package app.core;

import java.util.concurrent.Executor;

/** A coroutine dispatcher that runs its blocks on an executor. */
public abstract class DispatcherAdapter extends CoroutineDispatcherBase {
    public abstract Executor getExecutor();
}
