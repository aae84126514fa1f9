package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds a lifecycle-bound state as a flow. */
public final class LifecycleHolder {
    public final MutableStateFlow state;

    public LifecycleHolder(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
