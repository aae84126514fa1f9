package app.core;

import kotlin.coroutines.Continuation;

/** The fling track of a scroll, acting on the target. */
public final class InertiaAnimator {
    public final ScrollingTarget target;
    public final Continuation continuation;
    public final int kind;

    public InertiaAnimator(ScrollingTarget target, Continuation continuation, int kind) {
        this.target = target;
        this.continuation = continuation;
        this.kind = kind;
    }
}
