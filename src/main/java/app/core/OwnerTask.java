package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * DeepLinkLauncher's background work by kind (23: retry). Its host (MotionFactory) holds no work to
 * retry, so the launched work ends at once.
 */
public final class OwnerTask extends SuspendLambda implements Function2 {
    public final DeepLinkLauncher owner;
    public final int kind;

    public OwnerTask(DeepLinkLauncher owner, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new OwnerTask(owner, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
