package app.core;

/**
 * A kotlinx CoroutineScope as the app's blocks receive it. The other scope names the blocks cast
 * their receiver to extend this one, and {@link AppCoroutineScope} is all of them.
 */
public interface CoroutineScope3 extends kotlinx.coroutines.CoroutineScope {
    /** The given scope as one of the app's, keeping its context. */
    static AppCoroutineScope of(kotlinx.coroutines.CoroutineScope scope) {
        return scope instanceof AppCoroutineScope ? (AppCoroutineScope) scope : new AppCoroutineScope(scope.getCoroutineContext());
    }
}
