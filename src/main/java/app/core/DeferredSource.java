package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A source that values are delivered to and read through, watched by its context (called with
 * each value read). This base is the root source; DelegatingWrapper derives views over one.
 */
public class DeferredSource {
    public final long deadline;
    public final DeferredMode mode;
    public final Set<Payload3> delivered = new LinkedHashSet<>();
    public Action context;
    public boolean closed;

    public DeferredSource(long deadline, DeferredMode mode) {
        this.deadline = deadline;
        this.mode = mode;
    }

    /** A view over this source whose context also sees what action is given. */
    public DeferredSource derive(Action action) {
        return ContextRegistry.wrap(this, action, false);
    }

    /** Whether values were delivered that have not been flushed. */
    public boolean isReady() {
        return !delivered.isEmpty();
    }

    public void getFallback() {
    }

    public Action getCurrentContext() {
        return context;
    }

    public Action getScopedContext() {
        return null;
    }

    public void deliver(Payload3 payload) {
        delivered.add(payload);
    }

    public void reject() {
    }

    public DeferredMode getMode() {
        return mode;
    }

    public void flush() {
        delivered.clear();
    }

    public void markClosed() {
        closed = true;
    }

    public long getDeadline() {
        return deadline;
    }
}
