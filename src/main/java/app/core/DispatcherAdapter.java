package app.core;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher that runs its blocks on an executor. */
public abstract class DispatcherAdapter extends CoroutineDispatcher {
    public abstract Executor getExecutor();
}
