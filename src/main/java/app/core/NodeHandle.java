package app.core;

/** A node of a source tree that buffers work until flushed. */
public interface NodeHandle {
    void flush();
}
