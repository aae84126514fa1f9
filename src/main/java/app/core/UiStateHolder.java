package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A screen's UI state, observed through state; update replaces it with what a transform makes of
 * it. The states the transforms set are the Status values, or a loaded value.
 */
public final class UiStateHolder {
    public enum Status {
        IDLE,
        LOADING,
        FAILED
    }

    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(Status.IDLE);

    public final Object getValue() {
        return state.getValue();
    }

    /** Replaces the state atomically with transform(state); answers at once (continuation unused). */
    @SuppressWarnings("unchecked")
    public static Object update(UiStateHolder holder, Object transform, Object continuation) {
        Function1<Object, Object> function = (Function1<Object, Object>) transform;
        while (true) {
            Object current = holder.state.getValue();
            if (holder.state.compareAndSet(current, function.invoke(current))) {
                return Unit.INSTANCE;
            }
        }
    }
}
