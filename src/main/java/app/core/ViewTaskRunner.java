package app.core;

/**
 * Runs the listeners waiting for an item animator's animations to finish. Nothing in the app adds
 * one, so what a listener does is not known.
 */
public final class ViewTaskRunner {
    private ViewTaskRunner() {
    }

    public static void runPending() {
        throw new IllegalStateException("Animation-finished listeners not known yet");
    }
}
