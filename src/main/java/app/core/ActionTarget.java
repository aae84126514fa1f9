package app.core;

/** What an action event is tagged with: the target told of what the action opened. */
public final class ActionTarget {
    public final Object target;

    public ActionTarget(Object target) {
        this.target = target;
    }
}
