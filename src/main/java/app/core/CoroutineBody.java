package app.core;

/** A suspend body of three arguments that a ResumeContinuation3 re-enters. */
public interface CoroutineBody {
    Object execute(Object first, Object second, Object third, kotlin.coroutines.Continuation continuation);
}
