package app.core;

/**
 * A task to run; subclasses say what it does.
 */
public abstract class BaseTask implements Runnable {
    @Override
    public abstract void run();
}
