package app.core;

/** A task to run. Nothing reads the three values its constructor takes, so it keeps none. */
public abstract class ScheduledTask implements Runnable {

    public ScheduledTask(Object first, boolean flag, Object second) {
    }
}
