package app.core;

/**
 * A resource released by {@link #close()}.
 */
public interface ResourceHandle {
    void close();
}
