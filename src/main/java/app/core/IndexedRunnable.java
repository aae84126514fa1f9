/*
 * Runs a deferred action chosen by kind, casting target to the type that kind expects.
 */
package app.core;

/** A deferred action chosen by kind. Kind 27 drains a SerialExecutor's queue. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 27:
                ((SerialExecutor) this.target).drain();
                return;
            default:
                // Any other kind is accepted by the constructor and only throws when run is
                // called.
                throw new IllegalStateException("Unknown runnable kind " + this.kind);
        }
    }
}
