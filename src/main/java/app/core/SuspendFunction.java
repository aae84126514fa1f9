package app.core;

/** A suspend function of one argument, called with the continuation that resumes its caller. */
public interface SuspendFunction {
    Object invoke(Object argument, kotlin.coroutines.Continuation continuation);
}
