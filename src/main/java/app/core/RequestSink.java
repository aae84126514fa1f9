package app.core;

/** Takes requests to send: their id, priority, message and whether a callback waits for the answer. */
public interface RequestSink {
    void enqueue(int messageId, int priority, CharSequence message, boolean hasCallback);
}
