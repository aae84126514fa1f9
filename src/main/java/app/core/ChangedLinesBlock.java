package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The block ScreenTracker.collectHostEvents runs on the IO dispatcher before its own block; its
 * result is handed to CountExamplesBlock afterwards. Its body is not in the tree: it yields no
 * holder (null).
 */
public final class ChangedLinesBlock implements Function0<Object> {
    public final ScreenTracker tracker;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public ChangedLinesBlock(ScreenTracker tracker, kotlin.coroutines.Continuation completion, int kind) {
        this.tracker = tracker;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
