package app.core;

/**
 * A screen of the home list that keeps a session for the work it launches (set by the screen
 * when it is built).
 */
public abstract class ControllerHolder extends FlingHandler {
    public SessionState session;

    protected ControllerHolder(LauncherState state) {
        super(state);
    }
}
