package app.core;

/**
 * The owner of the suspending calls that ResumeContinuation6, ResultContinuation4,
 * OwnerContinuation and SuspendedCall re-enter; each answers its result, or COROUTINE_SUSPENDED
 * while it waits.
 */
public interface SuspendOwner {
    Object resume(kotlin.coroutines.Continuation continuation);

    Object resume(Object argument, kotlin.coroutines.Continuation continuation);

    Object toASPConverter(Object argument, kotlin.coroutines.Continuation continuation);

    Object process(kotlin.coroutines.Continuation continuation);
}
