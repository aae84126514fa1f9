package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Run when an effect runner's job has completed (kind 6): the runner keeps the failure that shut
 * it down, with the job's own cause added to it, and its state goes to ShutDown.
 */
public final class SuspendTask2 implements Function1<Object, Object> {
    public final int kind;
    public final EffectRunner runner;
    public final Throwable failure;

    public SuspendTask2(int kind, EffectRunner runner, Throwable failure) {
        this.kind = kind;
        this.runner = runner;
        this.failure = failure;
    }

    @Override
    public Object invoke(Object cause) {
        synchronized (this.runner.lock) {
            Throwable failure = this.failure;
            if (failure != null && cause instanceof Throwable && cause != failure) {
                failure.addSuppressed((Throwable) cause);
            }
            this.runner.failure = failure;
            this.runner.stateFlow.compareAndSet(null, RunnerState.ShutDown);
        }
        return kotlin.Unit.INSTANCE;
    }
}
