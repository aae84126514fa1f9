package app.core;

import androidx.lifecycle.Observer;

/** Observes a state value for target; kind tells the observers apart. Keeps the latest value. */
public final class StateObserver implements Observer<Object> {
    public final int kind;
    public final Object target;
    public Object value;

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public StateObserver(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public void onChanged(Object value) {
        this.value = value;
    }
}
