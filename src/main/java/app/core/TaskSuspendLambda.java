package app.core;

/**
 * A suspend lambda (see {@link SuspendLambda}): invoke builds a fresh copy with create and runs
 * invokeSuspend on it.
 */
public abstract class TaskSuspendLambda extends LambdaContinuation implements SuspendBlock {
    private final int arity;

    public TaskSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }

    public abstract Object invoke(Object receiver, Object completion);

    public abstract Object invokeSuspend(Object result);

    public LambdaContinuation create(LambdaContinuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** Hands each result on to a completion of another kind. */
    static final class Completion extends LambdaContinuation {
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
