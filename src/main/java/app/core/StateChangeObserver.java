package app.core;

/**
 * Told of each lifecycle event of an owner.
 */
public interface StateChangeObserver {
    void onStateChanged(FlowOwner owner, LifecycleEvent event);
}
