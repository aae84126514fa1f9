package app.core;

import kotlin.jvm.functions.Function2;

/** The task a ChannelOwner runs in its scope. Kind 19 waits on the channel's state. */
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
        throw new IllegalStateException("ChannelTask kind " + this.kind + " waits on the channel's state, not written yet");
    }
}
