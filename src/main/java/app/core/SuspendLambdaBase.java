package app.core;

/** A suspend lambda (see {@link SuspendLambda}) whose copies are TaskContinuations. */
public abstract class SuspendLambdaBase extends TaskContinuation {
    private final int arity;

    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }

    public TaskContinuation create(TaskContinuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }


    /** Hands each result on to a completion that is not a TaskContinuation. */
    static final class Completion extends TaskContinuation {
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
