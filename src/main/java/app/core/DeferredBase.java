package app.core;

/**
 * Saved state of a suspended call; resuming it hands the result to complete.
 */
public abstract class DeferredBase extends ContinuationImpl {
    protected DeferredBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object complete(Object value);

    @Override
    public Object invokeSuspend(Object result) {
        return complete(result);
    }
}
