/*
 * Keeps the executor, event store and work scheduler that EventComponentProvider kind 11 resolves
 * and passes in. It declares no method.
 */
package app.core;

/** Reschedules the upload work for events already stored. */
public final class EventWorkInitializer {
    public final Object executor;
    public final EventStore store;
    public final EventWorkScheduler workScheduler;

    public EventWorkInitializer(Object executor, EventStore store, EventWorkScheduler workScheduler) {
        this.executor = executor;
        this.store = store;
        this.workScheduler = workScheduler;
    }
}
