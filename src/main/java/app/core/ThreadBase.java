package app.core;

/**
 * Hands out the thread that work runs on.
 */
public abstract class ThreadBase {
    public abstract Thread getThread();
}
