package app.core;

/** A suspending call of four arguments; InvokeContinuation resumes it with its saved state. */
public interface SuspendInvoker {
    Object invoke(Object first, Object second, Object third, Object fourth, ContinuationBase continuation);
}
