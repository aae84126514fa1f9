package app.core;

/** Wraps the action run with a view. */
public final class ActionWrapper {
    public final Action action;

    public ActionWrapper(Action action) {
        this.action = action;
    }
}
