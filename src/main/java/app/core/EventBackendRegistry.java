package app.core;

import android.content.Context;

/** The backends queued events can be sent to, created through the context factory. */
public final class EventBackendRegistry {
    public final Context context;
    public final EventContextFactory contextFactory;

    public EventBackendRegistry(Context context, EventContextFactory contextFactory) {
        this.context = context;
        this.contextFactory = contextFactory;
    }
}
