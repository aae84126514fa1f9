package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine builders under obfuscated names: lmA4dIik76qKouHzZnyfoDRgh9zO8 is async,
 * qpF08Lz8vicAMS0b9gbBulgYJT4b launch and V5qn3lQ5jbutyoZGL0BfuXDS withContext; see
 * {@link CoroutineLauncher}.
 */
public final class ByqTknqV2Ae6rHv3R0 {
    private ByqTknqV2Ae6rHv3R0() {
    }

    public static DeferredHandle lmA4dIik76qKouHzZnyfoDRgh9zO8(Object scope, Object context, Object start, Object block, int flags) {
        return new DeferredHandle(CoroutineLauncher.async(scope, context, start, block, flags));
    }

    public static DeferredHandle qpF08Lz8vicAMS0b9gbBulgYJT4b(Object scope, Object context, Object start, Object block, int flags) {
        return new DeferredHandle(CoroutineLauncher.launch(scope, context, start, block, flags));
    }

    public static Object V5qn3lQ5jbutyoZGL0BfuXDS(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }
}
