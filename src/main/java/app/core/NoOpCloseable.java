/*
 * AutoCloseable whose close does nothing, offered as the shared NO_OP instance.
 */
package app.core;

public final class NoOpCloseable implements AutoCloseable {
    public static final NoOpCloseable NO_OP = new NoOpCloseable();

    @Override
    public final void close() {}
}
