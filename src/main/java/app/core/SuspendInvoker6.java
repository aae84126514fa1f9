/*
 * A suspending call taking two arguments and the caller's continuation.
 */
package app.core;

/**
 * Implementers return a result or a suspension marker through invokeSuspend.
 */
public interface SuspendInvoker6 {
    Object invokeSuspend(Object first, Object second, kotlin.coroutines.Continuation continuation);
}
