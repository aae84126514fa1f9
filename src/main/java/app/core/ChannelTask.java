package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The task a ChannelOwner runs in its scope. Kind 19 sends its listener (the producer SuspendTask 7
 * set) the channel's state, its capabilities, waiting while the listener's buffer is full.
 */
public final class ChannelTask implements Function2<Object, Object, Object> {
    public final ChannelOwner owner;
    public final Object completion;
    public final int kind;

    public ChannelTask(ChannelOwner owner, Object completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind != 19) {
            throw new IllegalStateException("ChannelTask has no kind " + this.kind);
        }
        return ((kotlinx.coroutines.channels.SendChannel) owner.listener).send(owner.capabilities, (kotlin.coroutines.Continuation) continuation);
    }
}
