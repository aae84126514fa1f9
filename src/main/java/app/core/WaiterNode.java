package app.core;

/**
 * One thread waiting on a future, linked to the next waiter. {@link #sentinel} marks a list that
 * no longer takes waiters.
 */
public final class WaiterNode {
    public static final WaiterNode sentinel = new WaiterNode(false);

    public volatile Thread thread;
    public volatile WaiterNode next;

    /** A waiter for the calling thread. */
    public WaiterNode() {
        this.thread = Thread.currentThread();
    }

    private WaiterNode(boolean unused) {
    }

}
