package app.core;

import kotlin.jvm.functions.Function1;

/** Kind 6: hands a listener of the fast scrollbar the finger's vertical move since the last event. */
public final class ScrollDeltaAction implements Action {
    public final int kind;
    public final float delta;

    public ScrollDeltaAction(int kind, float delta) {
        this.kind = kind;
        this.delta = delta;
    }

    @Override
    public final Object invoke(Object listener) {
        return ((Function1) listener).invoke(delta);
    }
}
