/*
 * Exposes CoroutineSingletons' COROUTINE_SUSPENDED as a constant.
 */
package app.core;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private SuspendMarkers() {
    }
}
