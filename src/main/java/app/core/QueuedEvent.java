package app.core;

/** An event waiting to be delivered on its handler's thread. */
public interface QueuedEvent {
    void deliver();
}
