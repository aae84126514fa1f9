package app.core;

/** A coroutine scope under the name its users cast to (see {@link CoroutineScope3}). */
public interface ScopeOwner extends CoroutineScope3 {
    /** The suspend body ScopeContinuation re-enters; nothing else calls it, and it hands back its argument. */
    static Object run(ScopeOwner scope, Object arg, kotlin.coroutines.Continuation continuation) {
        return arg;
    }
}
