package app.core;

import kotlin.coroutines.CoroutineContext;

/** Runs blocks off the caller's coroutine; see {@link CoroutineLauncher}. */
public final class AsyncRunner {
    private AsyncRunner() {
    }

    /** Starts the block in the context without waiting; the Deferred holds its result. */
    public static kotlinx.coroutines.Deferred runAsync(CoroutineContext context, Object block) {
        return CoroutineLauncher.runAsync(context, block);
    }

    /** Runs the block in the context, blocking this thread until its result is there. */
    public static Object run(CoroutineContext context, Object block) {
        return CoroutineLauncher.runBlocking(context, block);
    }

    /** Packs a unit type (the high 32 bits) and a float value (the low 32 bits) into one long. */
    public static long pack(long unitType, float value) {
        return unitType | (((long) Float.floatToRawIntBits(value)) & 0xFFFFFFFFL);
    }
}
