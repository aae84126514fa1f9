package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A state value that collectors can watch, held in a kotlinx MutableStateFlow. */
public final class StateCell {
    public final MutableStateFlow flow;

    public StateCell(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /**
     * Sets the value to update when it is expect; an expect of null sets it whatever it is, as
     * the state flow's own setter does.
     */
    public boolean compareAndSet(Object expect, Object update) {
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }
}
