/*
 * Holds five collaborators, each passed once to the constructor and kept in a final field.
 */
package app.core;

public final class ClientConfig {
    public final ContextProvider context;
    public final DispatcherFactory dispatcher;
    public final EventTracker tracker;
    public final AccessibilityNode executor;
    public final DialogHost scheduler;

    /**
     * The dispatcher is the last constructor argument even though it is declared second among the
     * fields, so calls must follow this parameter order.
     */
    public ClientConfig(ContextProvider context, EventTracker tracker, AccessibilityNode executor, DialogHost scheduler, DispatcherFactory dispatcher) {
        super();
        this.context = context;
        this.tracker = tracker;
        this.executor = executor;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }
}
