package app.core;

/** A suspend lambda (see {@link SuspendLambda}) whose copies are ContinuationHandles. */
public abstract class BaseSuspendLambda extends ContinuationHandle {
    private final int arity;

    public BaseSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }

    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** Hands each result on to a completion of another kind. */
    static final class Completion extends ContinuationHandle {
        Completion(kotlin.coroutines.Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
