package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow of status changes, handing collection on to the flow it wraps. */
public final class StatusStream implements Flow {
    public final Flow flow;

    public StatusStream(Flow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
