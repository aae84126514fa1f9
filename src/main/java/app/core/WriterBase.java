package app.core;

/**
 * Base of the writers that hand each call on to a target. Once closed, a writer takes no more
 * calls.
 */
public class WriterBase {
    public final Object target;
    public boolean closed;

    public WriterBase(Object target) {
        this.target = target;
    }

    public final void close() {
        closed = true;
    }

    public final void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("Writer is closed.");
        }
    }
}
