package app.core;

/** The parent of a traced task, and who owns it. */
public final class TaskParent {
    public final Object owner;

    public TaskParent(Object owner) {
        this.owner = owner;
    }
}
