/*
 * Builds a new EventScheduler on each get, taking the executor, backend registry, work scheduler
 * and store from their suppliers at that moment.
 */
package app.core;

/** Supplies the event scheduler from the executor, registry, work scheduler and store. */
public final class CompositeBuilder implements ObjectSupplier {
    public final ObjectSupplier executor;
    public final ObjectSupplier registry;
    public final ObjectSupplier workScheduler;
    public final ObjectSupplier store;
    public final ObjectSupplier guard;

    public CompositeBuilder(ObjectSupplier executor, ObjectSupplier registry, ObjectSupplier workScheduler,
            ObjectSupplier store, ObjectSupplier guard) {
        this.executor = executor;
        this.registry = registry;
        this.workScheduler = workScheduler;
        this.store = store;
        this.guard = guard;
    }

    @Override
    public Object get() {
        // All four suppliers are asked again on every call, so whether instances are shared
        // depends on them. A supplier that returns another type fails here with
        // ClassCastException.
        return new EventScheduler(executor.get(), (EventBackendRegistry) registry.get(),
                (EventWorkScheduler) workScheduler.get(), (EventStore) store.get());
    }
}
