package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The block ScreenTracker.fetchState runs for the selection sheet the action builds. Its body is
 * not in the tree: it gives no result (null), so fetchState answers NEUTRAL.
 */
public final class SheetConfigChangeBlock implements Function0<Object> {
    public final ScreenTracker tracker;
    public final Action block;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public SheetConfigChangeBlock(ScreenTracker tracker, Action block, kotlin.coroutines.Continuation completion, int kind) {
        this.tracker = tracker;
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
