package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The block ScreenTracker.collectHostEvents runs on the IO dispatcher before its own block: the
 * tracker gets a fresh job holder for the jobs the block starts, and the one it replaces (null for
 * none) is handed to CountExamplesBlock afterwards.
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
        JobHolder2 previous = tracker.getJobHolder();
        tracker.setJobHolder(new JobHolder2());
        return previous;
    }
}
