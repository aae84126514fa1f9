package app.core;

/** A task to run; what its three constructor values mean is not known yet, so they are only kept. */
public abstract class ScheduledTask implements Runnable {
    public final Object first;
    public final boolean flag;
    public final Object second;

    public ScheduledTask(Object first, boolean flag, Object second) {
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}
