package app.core;

import kotlinx.coroutines.Job;

/** Starts a block on a scope, as kotlinx's launch does. */
public final class DelayDispatch {
    private DelayDispatch() {
    }

    /** launch(scope, context, start, block) with the defaults of the arguments flags marks (1 context, 2 start). */
    public static Job launch(Object scope, Object context, int start, Object block, int flags) {
        return CoroutineHelpers.launch(scope, context, start, block, flags);
    }
}
