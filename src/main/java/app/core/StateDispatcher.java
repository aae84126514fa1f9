package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Applies changes to a state flow atomically. */
public final class StateDispatcher {
    private StateDispatcher() {
    }

    /** Applies the change until no other writer came between; the callback gets the new value. */
    public static void dispatch(MutableStateFlow state, StateChange change, DispatchCallback callback) {
        while (true) {
            Object old = state.getValue();
            Object updated = change.apply(old);
            if (state.compareAndSet(old, updated)) {
                callback.onDispatched(updated);
                return;
            }
        }
    }
}
