package app.core;

/** The player can't play because the launcher is too old for the content. */
public final class StateOutdated implements PlayerState {
    public static final StateOutdated INSTANCE = new StateOutdated();

    private StateOutdated() {
    }
}
