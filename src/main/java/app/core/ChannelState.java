package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The queue of an actor's messages; once closed it keeps the cause it was closed with. */
public final class ChannelState {
    public final ConcurrentLinkedQueue<ActorHolder> queue = new ConcurrentLinkedQueue<>();
    public boolean closed;
    public boolean cancelled;
    public Throwable closeCause;

    public void close(Throwable cause, boolean cancel) {
        closed = true;
        cancelled = cancel;
        closeCause = cause;
    }

    /** The next queued message, or null. */
    public Object pollSender() {
        return queue.poll();
    }
}
