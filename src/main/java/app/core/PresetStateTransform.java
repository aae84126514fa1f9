package app.core;

import kotlin.jvm.functions.Function1;

/** Sets a UiStateHolder's state to a preset one, by kind: 26 is the failed state. */
public final class PresetStateTransform implements Function1<Object, Object> {
    public final int kind;

    public PresetStateTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 26:
                return UiStateHolder.Status.FAILED;
            default:
                throw new IllegalStateException("No preset state of kind " + kind);
        }
    }
}
