/*
 * Static forwarders to CoroutineLauncher: each method passes its arguments through unchanged and
 * returns whatever CoroutineLauncher gives back.
 */
package app.core;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

/** Coroutine helpers under the name their callers use; see {@link CoroutineLauncher}. */
public final class AsyncUtils {
    /**
     * Never instantiated; only the static members are used.
     */
    private AsyncUtils() {
    }

    /**
     * Scope, context and start arrive untyped and reach CoroutineLauncher.launch as given.
     */
    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object start, Object block, int flags) {
        return CoroutineLauncher.launch(scope, context, start, block, flags);
    }

    /**
     * Takes the caller's continuation, so callers use it as a suspending call.
     */
    public static Object withContext(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }

    public static void openUrl(Context context, String url) {
        CoroutineLauncher.openUrl(context, url);
    }
}
