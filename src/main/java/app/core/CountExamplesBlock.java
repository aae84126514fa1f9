package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The block ScreenTracker.collectHostEvents runs on the IO dispatcher after its own block, with the
 * holder ChangedLinesBlock gave. Its body is not in the tree: it does nothing.
 */
public final class CountExamplesBlock implements Function0<Object> {
    public final ScreenTracker tracker;
    public final Object holder;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public CountExamplesBlock(ScreenTracker tracker, Object holder, kotlin.coroutines.Continuation completion, int kind) {
        this.tracker = tracker;
        this.holder = holder;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
