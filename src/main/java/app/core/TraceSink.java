package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the names of the trace events written to it. */
public final class TraceSink {
    public final List<String> events = new ArrayList<>();

    public synchronized void write(String event) {
        events.add(event);
    }
}
