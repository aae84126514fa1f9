package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The "learn more" buttons of the info sheets, by kind: 3 the Anycons sheet's. The tree names no
 * page about Anycons, so it opens nothing.
 */
public final class LearnMoreTask extends SuspendLambda implements Function2 {
    public final int kind;

    public LearnMoreTask(int kind, int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return new LearnMoreTask(kind, getArity(), (kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
