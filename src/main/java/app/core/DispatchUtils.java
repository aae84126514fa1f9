package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The block ScreenTracker.withDispatcher runs on the IO dispatcher for a dialog of the given mode.
 * Its body is not in the tree: it answers false (nothing confirmed).
 */
public final class DispatchUtils implements Function0<Object> {
    public final ScreenTracker tracker;
    public final AccessState scope;
    public final Action block;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public DispatchUtils(ScreenTracker tracker, AccessState scope, Action block, kotlin.coroutines.Continuation completion, int kind) {
        this.tracker = tracker;
        this.scope = scope;
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ValueEnvelope<>(Boolean.FALSE);
    }
}
