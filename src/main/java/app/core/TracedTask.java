package app.core;

/** A task that is traced: its parent and its flags. */
public final class TracedTask {
    public final TaskParent parent;
    public final int flags;

    public TracedTask(TaskParent parent, int flags) {
        this.parent = parent;
        this.flags = flags;
    }
}
