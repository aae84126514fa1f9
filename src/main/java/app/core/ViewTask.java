package app.core;

/** A task that reports to its callback. */
public final class ViewTask {
    public final Object callback;

    public ViewTask(Object callback) {
        this.callback = callback;
    }
}
