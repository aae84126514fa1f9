package app.core;

/**
 * A suspend lambda (see {@link SuspendLambda}) whose members carry other names:
 * JtN2tMgxj65 is invoke, P7o2XXVse79KypNw6qZYVgTA4zaUh is invokeSuspend and qemyanlk5z1CuS is
 * create.
 */
public abstract class HWCYr6Ur4qxPFH7u extends hSohAE7b7Uy9to0QrD9F8Fm7GT implements SuspendBlock {
    private final int arity;

    public HWCYr6Ur4qxPFH7u(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }

    public abstract Object JtN2tMgxj65(Object receiver, Object completion);

    public abstract Object P7o2XXVse79KypNw6qZYVgTA4zaUh(Object result);

    public hSohAE7b7Uy9to0QrD9F8Fm7GT qemyanlk5z1CuS(hSohAE7b7Uy9to0QrD9F8Fm7GT completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return JtN2tMgxj65(receiver, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return P7o2XXVse79KypNw6qZYVgTA4zaUh(result);
    }

    /** Hands each result on to a completion of another kind. */
    static final class Completion extends hSohAE7b7Uy9to0QrD9F8Fm7GT {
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
