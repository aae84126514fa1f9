package app.core;

/** Takes values offered to it. */
public interface ValueSink {
    void offer(Object value);
}
