package app.core;

/** The key under which the reply group entry is looked up. */
public final class StateKey {
    public static final StateKey INSTANCE = new StateKey();

    private StateKey() {
    }
}
