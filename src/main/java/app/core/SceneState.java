package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A mutable state of the video scene: one value, read and replaced; effects can watch flow. */
public final class SceneState implements PostUpdateCommand {
    public final MutableStateFlow flow;

    public SceneState(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }
}
