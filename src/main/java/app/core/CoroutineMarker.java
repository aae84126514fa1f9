/*
 * Re-exports the shared COROUTINE_SUSPENDED marker under this class name.
 */
package app.core;

public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarker() {
    }
}
