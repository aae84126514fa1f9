package app.core;

/** Owner of the suspend function that a ResumeContinuation5 re-enters. */
public interface SuspendHost {
    Object execute(Object argument, kotlin.coroutines.Continuation continuation);
}
