package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The block ScreenTracker.collectHostEvents runs on the IO dispatcher after its own block, with the
 * holder ChangedLinesBlock gave: the job the block left in the tracker's holder is cancelled and
 * the given holder is the tracker's again.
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
        JobHolder2 current = tracker.getJobHolder();
        if (current != null) {
            current.cancel();
        }
        tracker.setJobHolder((JobHolder2) holder);
        return Unit.INSTANCE;
    }
}
