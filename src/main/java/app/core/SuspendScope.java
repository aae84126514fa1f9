package app.core;

/**
 * Owner of a suspending body that OwnedContinuation resumes; runSuspend continues the body from
 * the state the continuation holds.
 */
public interface SuspendScope {
    Object runSuspend(kotlin.coroutines.Continuation continuation);
}
