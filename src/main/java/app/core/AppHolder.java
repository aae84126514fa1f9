package app.core;

/** Holds the state operations that dialogs are shown through. */
public final class AppHolder {
    public final ValueStateOps stateOps;

    public AppHolder(ValueStateOps stateOps) {
        this.stateOps = stateOps;
    }
}
