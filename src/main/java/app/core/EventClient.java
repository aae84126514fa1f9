package app.core;

/** Sends events through the event runtime it is given. */
public final class EventClient {
    public final EventRuntime runtime;

    public EventClient(EventRuntime runtime) {
        this.runtime = runtime;
    }
}
