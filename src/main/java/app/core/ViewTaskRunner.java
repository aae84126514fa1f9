package app.core;

/**
 * Runs the listeners waiting for an item animator's animations to finish. Nothing in the app adds
 * one, so there is none to run.
 */
public final class ViewTaskRunner {
    private ViewTaskRunner() {
    }

    public static void runPending() {
    }
}
