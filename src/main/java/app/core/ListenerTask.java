package app.core;

/** A listener, picked by kind, run once target (a future) is done. */
public final class ListenerTask implements Runnable {
    public final int kind;
    public final Object target;

    public ListenerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        throw new IllegalStateException("Listener of kind " + kind + " not known yet");
    }
}
