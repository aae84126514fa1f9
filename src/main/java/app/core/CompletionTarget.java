package app.core;

/** Where the outcome of a queued message is sent. */
public interface CompletionTarget {
    void send(Object outcome);
}
