/*
 * Exposes that same shared COROUTINE_SUSPENDED marker under another class name.
 */
package app.core;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
