package app.core;

/** A pending task on its way to a client's dispatch queue. */
public final class PostAction {
    public final PendingTask task;

    public PostAction(PendingTask task) {
        this.task = task;
    }
}
