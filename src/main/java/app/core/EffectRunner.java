package app.core;

/**
 * Runs effects in a job; when that job completes, the runner shuts down (ActionDispatcher5 label
 * 8). All fields are read and written under lock.
 */
public final class EffectRunner {
    public final Object lock = new Object();
    public final StateCell stateFlow;
    /** The job the effects run in, or null once the runner has let go of it. */
    public EffectJob continuation;
    /** Work waiting to be resumed, cleared when the runner shuts down. */
    public Object pending;
    /** Why the runner shut down, once it has. */
    public Throwable failure;

    public EffectRunner(StateCell stateFlow, EffectJob continuation) {
        this.stateFlow = stateFlow;
        this.continuation = continuation;
    }
}
