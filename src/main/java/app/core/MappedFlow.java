package app.core;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The values of upstream, each passed on only when it differs from the one before; owner is the
 * observer the flow was made for (kind 3 the padding observer, kind 2 the theme colour observer).
 */
public final class MappedFlow implements Flow<Object> {
    public final int kind;
    public final Flow<Object> upstream;
    public final Object owner;
    private final Flow<Object> distinct;

    public MappedFlow(int kind, Flow upstream, Object owner) {
        this.kind = kind;
        this.upstream = upstream;
        this.owner = owner;
        this.distinct = FlowKt.distinctUntilChanged((Flow<Object>) upstream);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super Unit> completion) {
        return distinct.collect(collector, completion);
    }
}
