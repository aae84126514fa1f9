package app.core;

/**
 * A channel with a buffer of capacity elements that never makes senders wait: when full it drops
 * the oldest element (overflow 2) or the one being sent (overflow 3).
 */
public final class DroppingChannel extends QueueChannel {
    public final int overflow;

    public DroppingChannel(int capacity, int overflow) {
        super(capacity, overflow);
        this.overflow = overflow;
    }
}
