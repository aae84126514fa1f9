package app.core;

import kotlinx.coroutines.flow.FlowCollector;

/** The collector a flow's values are emitted to. */
public final class FlowEmitter {
    public final FlowCollector<Object> collector;

    public FlowEmitter(FlowCollector<Object> collector) {
        this.collector = collector;
    }

    /** Suspending: emits the value, or COROUTINE_SUSPENDED. */
    public Object emit(Object value, Object continuation) {
        return this.collector.emit(value, (kotlin.coroutines.Continuation) continuation);
    }
}
