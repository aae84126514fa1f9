package app.core;

import kotlinx.coroutines.channels.ChannelIterator;

/** Takes the signals of a SignalChannel one by one. */
public final class SignalIterator {
    private final ChannelIterator<kotlin.Unit> iterator;

    public SignalIterator(SignalChannel channel) {
        this.iterator = channel.channel.iterator();
    }

    /** Suspending: whether another signal came (false once the channel is closed), or COROUTINE_SUSPENDED. */
    public Object hasNext(Object continuation) {
        return this.iterator.hasNext((kotlin.coroutines.Continuation) continuation);
    }

    public Object next() {
        return this.iterator.next();
    }
}
