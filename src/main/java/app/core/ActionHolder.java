package app.core;

/** Holds an action to run. */
public final class ActionHolder {
    public final Runnable action;

    public ActionHolder(Runnable action) {
        this.action = action;
    }
}
