package app.core;

/**
 * Base of the app's suspend lambdas: invoke(receiver, completion) builds a fresh copy with create
 * and runs invokeSuspend on it. BuildersKt starts one on a kotlinx dispatcher.
 */
public abstract class SuspendLambda extends Continuation<Object> {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return this.arity;
    }

    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
