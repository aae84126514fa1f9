/*
 * Wraps a ResourceHandle as an AutoCloseable, so closing the holder closes the handle.
 */
package app.core;

public final class CloseableHolder implements AutoCloseable {
    public final ResourceHandle delegate;

    public CloseableHolder(ResourceHandle delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
