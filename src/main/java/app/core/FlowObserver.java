/*
 * Links a scheduled job to lifecycle events. ON_START schedules the back dispatcher on the scope
 * and keeps the handle, and ON_STOP cancels that handle. ON_DESTROY runs cancel, which unregisters
 * the observer, removes it from the scope's tasks and cancels any job. The constructor registers
 * the observer, so it receives events as soon as it is built.
 */
package app.core;

public final class FlowObserver implements StateChangeObserver, Cancellable {
    public CancelHandle job;
    public final ObserverRegistry registry;
    public final Scope scope;
    public final BackDispatcher source;

    public FlowObserver(BackDispatcher backDispatcher, ObserverRegistry lifecycleRegistry, Scope scope) {
        this.source = backDispatcher;
        this.registry = lifecycleRegistry;
        this.scope = scope;
        lifecycleRegistry.addObserver(this);
    }

    @Override
    public final void onStateChanged(FlowOwner flowOwner, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_START) {
            this.job = this.source.schedule(this.scope);
        } else if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            CancelHandle cancelHandle = this.job;
            if (cancelHandle == null) {
                return;
            }
            cancelHandle.cancel();
        } else {
            if (lifecycleEvent != LifecycleEvent.ON_DESTROY) {
                return;
            }
            cancel();
        }
    }

    @Override
    public final void cancel() {
        this.registry.removeObserver(this);
        this.scope.tasks.remove(this);
        CancelHandle cancelHandle = this.job;
        if (cancelHandle != null) {
            cancelHandle.cancel();
        }
        this.job = null;
    }
}
