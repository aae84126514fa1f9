package app.core;

/** Wraps the action run with a view. */
public final class SuspendFunctionWrapper {
    public final Action action;

    public SuspendFunctionWrapper(Action action) {
        this.action = action;
    }
}
