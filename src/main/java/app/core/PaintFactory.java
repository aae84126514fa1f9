/*
 * Keeps a supplier for each of the uploader's dependencies and calls them only when get is asked
 * for an uploader. Each supplied value is cast to the type the uploader's constructor takes.
 */
package app.core;

import android.content.Context;

/** Supplies the event uploader from the context, registry, store, work scheduler and executor. */
public final class PaintFactory implements ObjectSupplier {
    public final ObjectSupplier context;
    public final ObjectSupplier registry;
    public final ObjectSupplier store;
    public final ObjectSupplier workScheduler;
    public final ObjectSupplier executor;
    public final ObjectSupplier guard;
    public final ObjectSupplier metricsStore;

    public PaintFactory(ObjectSupplier context, ObjectSupplier registry, ObjectSupplier store, ObjectSupplier workScheduler,
            ObjectSupplier executor, ObjectSupplier guard, ObjectSupplier metricsStore) {
        this.context = context;
        this.registry = registry;
        this.store = store;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.metricsStore = metricsStore;
    }

    @Override
    public Object get() {
        // Each call resolves these five suppliers anew and builds a new uploader. The executor is
        // passed on as the supplier returns it, without a cast.
        return new EventUploader((Context) context.get(), (EventBackendRegistry) registry.get(),
                (EventStore) store.get(), (EventWorkScheduler) workScheduler.get(), executor.get());
    }
}
