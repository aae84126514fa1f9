/*
 * Static entry points that hand on to CoroutineLauncher. async and launch wrap the Deferred or Job
 * it returns in a DeferredHandle. withContext passes its continuation straight through.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

/** The coroutine builders async, launch and withContext; see {@link CoroutineLauncher}. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * flags marks the arguments the caller left out: 1 for context, 2 for start.
     */
    public static DeferredHandle async(Object scope, Object context, Object start, Object block, int flags) {
        return new DeferredHandle(CoroutineLauncher.async(scope, context, start, block, flags));
    }

    public static DeferredHandle launch(Object scope, Object context, Object start, Object block, int flags) {
        return new DeferredHandle(CoroutineLauncher.launch(scope, context, start, block, flags));
    }

    public static Object withContext(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }
}
