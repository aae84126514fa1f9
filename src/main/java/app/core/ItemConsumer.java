package app.core;

/** Takes items one at a time. */
public interface ItemConsumer {
    void accept(Object value);
}
