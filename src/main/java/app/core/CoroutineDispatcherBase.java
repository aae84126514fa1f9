package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The base of the app's coroutine dispatchers: kotlinx's CoroutineDispatcher, which already keys
 * itself as the context's ContinuationInterceptor, skips dispatch only when isDispatchNeeded says
 * so, and wraps itself for limitedParallelism.
 */
public abstract class CoroutineDispatcherBase extends CoroutineDispatcher {
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return limitedParallelism(parallelism, null);
    }
}
