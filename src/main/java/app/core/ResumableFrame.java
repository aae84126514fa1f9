package app.core;

/**
 * A frame of a suspended call that can be resumed with a result.
 */
public abstract class ResumableFrame extends ContinuationImpl {
    protected ResumableFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
