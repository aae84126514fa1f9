package app.core;

/** An action on target chosen by kind, handed to a consumer or posted to run later. */
public final class IndexedAction implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        throw new IllegalStateException("No action for kind " + this.kind);
    }
}
