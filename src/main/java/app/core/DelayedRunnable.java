package app.core;

/** Work posted to a handler with a delay. */
public final class DelayedRunnable implements Runnable {
    public final Runnable block;

    public DelayedRunnable(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
