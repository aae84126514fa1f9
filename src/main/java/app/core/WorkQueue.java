package app.core;

import java.util.ArrayDeque;

/** Work waiting for a ComponentRegistry, run by its scheduler from its start position. */
public final class WorkQueue {
    public final Object scheduler;
    public final StartPolicy startPosition;
    public final EventSink sink;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public WorkQueue(Object scheduler, StartPolicy startPosition, EventSink sink) {
        this.scheduler = scheduler;
        this.startPosition = startPosition;
        this.sink = sink;
    }
}
