/*
 * Wraps a Compose snapshot state so that reads and writes go through snapshots, and lets callers
 * destructure it into the current value and a setter.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/** A snapshot state that can be read and set. */
public final class MutableValueState implements ReadableState, MutableState<Object> {
    private final MutableState<Object> state;

    public MutableValueState(Object initialValue) {
        // Under structural equality, setting a value equal to the current one records no change,
        // so readers are not recomposed.
        this.state = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
