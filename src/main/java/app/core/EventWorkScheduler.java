/*
 * Keeps the context, event store and scheduling config that EventComponentProvider kind 14
 * resolves and passes in. It has no methods.
 */
package app.core;

import android.content.Context;

/** Schedules the work that uploads stored events. */
public final class EventWorkScheduler {
    public final Context context;
    public final EventStore store;
    public final Guard config;

    public EventWorkScheduler(Context context, EventStore store, Guard config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }
}
