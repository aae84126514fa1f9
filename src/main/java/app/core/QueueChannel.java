package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * A channel with a buffer of capacity elements whose senders wait while the buffer is full
 * (overflow mode 1). It hands on to kotlinx's channel.
 */
public class QueueChannel {
    public final int capacity;
    public final Channel channel;

    public QueueChannel(int capacity) {
        this(capacity, 1);
    }

    protected QueueChannel(int capacity, int overflow) {
        this.capacity = capacity;
        this.channel = ChannelKt.Channel(capacity, overflowOf(overflow), null);
    }

    /** Overflow modes 1 to 3: suspend, drop the oldest element, drop the latest element. */
    private static BufferOverflow overflowOf(int overflow) {
        switch (overflow) {
            case 2:
                return BufferOverflow.DROP_OLDEST;
            case 3:
                return BufferOverflow.DROP_LATEST;
            default:
                return BufferOverflow.SUSPEND;
        }
    }
}
