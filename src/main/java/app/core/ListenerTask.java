package app.core;

/**
 * A listener, picked by kind, run once target (a future) is done: 12, on the Play services call's
 * chain, whose result is handed on by the chain itself, so there is nothing left for it to do.
 */
public final class ListenerTask implements Runnable {
    public final int kind;
    public final Object target;

    public ListenerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
