package app.core;

/** Takes values delivered to it one at a time. */
public interface ValueDeliverer {
    void deliver(Object value);
}
