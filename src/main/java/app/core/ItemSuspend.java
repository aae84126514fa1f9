package app.core;

/**
 * Owner of a suspending body that NullArgContinuation resumes; on a resume the other two
 * arguments are null and the state travels in the continuation.
 */
public interface ItemSuspend {
    Object runSuspend(kotlin.coroutines.Continuation continuation, Object first, Object second);
}
