package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    /** The value a suspend function returns when it has suspended. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
