/*
 * Keeps, unchanged, the executor, backend registry, upload work scheduler and event store it is
 * given. It declares no method, so storing and scheduling happen through these fields.
 */
package app.core;

/** Takes new events: stores them and schedules their upload. */
public final class EventScheduler {
    public final Object executor;
    public final EventBackendRegistry registry;
    public final EventWorkScheduler workScheduler;
    public final EventStore store;

    public EventScheduler(Object executor, EventBackendRegistry registry, EventWorkScheduler workScheduler, EventStore store) {
        this.executor = executor;
        this.registry = registry;
        this.workScheduler = workScheduler;
        this.store = store;
    }
}
