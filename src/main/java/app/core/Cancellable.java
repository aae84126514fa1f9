package app.core;

/**
 * Something that can be stopped.
 */
public interface Cancellable {
    void cancel();
}
