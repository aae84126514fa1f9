package app.core;

import kotlinx.coroutines.Job;

/** Starts coroutines as kotlinx's builders do. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** launch(scope, context, start, block) with the defaults of the arguments flags marks (1 context, 2 start). */
    public static Job launch(Object scope, Object context, int start, Object block, int flags) {
        return CoroutineLauncher.launch(scope, context, null, block, flags | 2);
    }
}
