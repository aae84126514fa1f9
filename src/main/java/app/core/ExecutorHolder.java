package app.core;

import java.util.concurrent.Executor;

/** The settings an API client runs its calls with: the executor its results are delivered on. */
public final class ExecutorHolder {
    public static final ExecutorHolder DEFAULT = new ExecutorHolder(Runnable::run);
    /** The default settings, as some callers name them. */
    public static final ExecutorHolder executor = DEFAULT;

    public final Executor callbackExecutor;

    /** A float value starting at the given one, as animations hold it. */
    public static FloatProvider create(float initial) {
        return new FloatProvider(initial);
    }

    public ExecutorHolder(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
