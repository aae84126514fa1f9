package app.core;

/**
 * Runs a page's action by kind; 22 is the change-icon page's header action, a tap on the icon the
 * page shows, which is already the current one, so it changes nothing.
 */
public final class TaskRunner3 implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunner3(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind != 22) {
            throw new IllegalStateException("TaskRunner3 has no kind " + kind);
        }
    }
}
