package app.core;

import kotlin.jvm.functions.Function1;

/** A change of a UiStateHolder's state, by kind: 8 marks it loading. */
public final class StateTransform implements Function1<Object, Object> {
    public final int kind;

    public StateTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 8:
                return UiStateHolder.Status.LOADING;
            default:
                throw new IllegalStateException("No state transform of kind " + kind);
        }
    }
}
