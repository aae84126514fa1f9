package app.core;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** State of the home screen's search list, shared by the list and its fast scrollbar. */
public final class ScreenState {
    public final SearchScreenPresenter presenter;
    public final Flow searchFlowA;
    public final Flow flowB;
    public final Flow flowC;
    public final Flow flowD;
    /** Holds the pending job (an ActiveJob) of the scrollbar tutorial, or null. */
    public final MutableStateFlow screenModel = StateFlowKt.MutableStateFlow(null);
    public final Set<Object> activeOwners = new LinkedHashSet<>();
    public FlingHandler flingHandler;
    public boolean isOpen;

    public ScreenState(SearchScreenPresenter presenter, Flow searchFlowA, Flow flowB, Flow flowC, Flow flowD) {
        this.presenter = presenter;
        this.searchFlowA = searchFlowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.flowD = flowD;
    }

    public final void refresh() {
        presenter.reloadResults();
    }

    public final void setActive(Object owner, boolean active) {
        if (active) {
            activeOwners.add(owner);
        } else {
            activeOwners.remove(owner);
        }
    }

    /** The screen model's current value. */
    public final Object getValue() {
        return screenModel.getValue();
    }

    public final void setValue(Object value) {
        screenModel.setValue(value);
    }
}
