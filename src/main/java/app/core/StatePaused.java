package app.core;

/** The player is paused. */
public final class StatePaused implements PlayerState {
    public static final StatePaused INSTANCE = new StatePaused();

    private StatePaused() {
    }
}
