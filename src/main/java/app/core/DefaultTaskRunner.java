package app.core;

/** Runs blocks on the caller's thread; the flags say how the caller asked for it. */
public final class DefaultTaskRunner {
    public final void run(int flags, Runnable block) {
        block.run();
    }
}
