package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    /**
     * The very marker kotlinx.coroutines returns, so a body that gets it back from a library call
     * and returns it suspends for real.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
