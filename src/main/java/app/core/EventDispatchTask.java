package app.core;

/** Delivers a queued event on the handler's thread; kind 0 is the only kind built. */
public final class EventDispatchTask implements Runnable {
    public final PackNameReader dispatcher;
    public final QueuedEvent event;
    public final int kind;

    public EventDispatchTask(PackNameReader dispatcher, QueuedEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        event.deliver();
    }
}
