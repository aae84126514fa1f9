package app.core;

/** A continuation whose suspend function is re-entered through setPendingValue with the awaited result. */
public abstract class SourceBase extends ContinuationImpl {
    public SourceBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object setPendingValue(Object value);

    @Override
    public Object invokeSuspend(Object result) {
        return setPendingValue(result);
    }
}
