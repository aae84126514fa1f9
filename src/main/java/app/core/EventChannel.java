package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Passes posted values on to the collectors of its flow; values posted with none are dropped. */
public final class EventChannel {
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public void post(Object value) {
        this.events.tryEmit(value);
    }
}
