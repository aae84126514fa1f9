package app.core;

import java.util.List;

/** Telemetry events sent together, with the batch's kind. */
public final class EventBatch {
    public final List<EventRecord> events;
    public final int kind;

    public EventBatch(List<EventRecord> events, int kind) {
        this.events = events;
        this.kind = kind;
    }
}
