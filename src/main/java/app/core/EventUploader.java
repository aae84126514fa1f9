/*
 * Bundles the context, backend registry, event store, upload work scheduler and executor needed to
 * send stored events. It has no methods, so callers reach these parts through its final fields.
 */
package app.core;

import android.content.Context;

/** Sends stored events to their backends. */
public final class EventUploader {
    public final Context context;
    public final EventBackendRegistry registry;
    public final EventStore store;
    public final EventWorkScheduler workScheduler;
    public final Object executor;

    public EventUploader(Context context, EventBackendRegistry registry, EventStore store,
            EventWorkScheduler workScheduler, Object executor) {
        this.context = context;
        this.registry = registry;
        this.store = store;
        this.workScheduler = workScheduler;
        this.executor = executor;
    }
}
