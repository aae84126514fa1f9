package app.core;

import kotlin.coroutines.Continuation;

/** The drag track of a scroll (kind 0) or its second track (kind 1), acting on the target. */
public final class TaskSourceAction {
    public final ScrollingTarget target;
    public final Continuation continuation;
    public final int kind;

    public TaskSourceAction(ScrollingTarget target, Continuation continuation, int kind) {
        this.target = target;
        this.continuation = continuation;
        this.kind = kind;
    }
}
