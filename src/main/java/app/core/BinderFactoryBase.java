package app.core;

/** Builds the task that serves an action; create returns it wrapped as a continuation. */
public abstract class BinderFactoryBase {
    public abstract ContinuationBase create(String action, String typeName);
}
