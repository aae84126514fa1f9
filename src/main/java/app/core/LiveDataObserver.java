package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer chosen by kind. Kind 2 hands each new value to the target function.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 2:
                ((Function1) target).invoke(value);
                return;
            default:
                return;
        }
    }
}
