package app.core;

import java.util.concurrent.Semaphore;

import kotlin.Lazy;

/**
 * A value produced on another thread: TaskRunnable 10 takes the semaphore, reads owner's value and
 * hands it to the listener.
 */
public final class Context2 {
    public final Semaphore semaphore;
    public final ResultListener listener;
    public final Lazy owner;

    public Context2(Semaphore semaphore, ResultListener listener, Lazy owner) {
        this.semaphore = semaphore;
        this.listener = listener;
        this.owner = owner;
    }
}
