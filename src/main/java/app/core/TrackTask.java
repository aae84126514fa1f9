package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The handler of a slot's track, by kind: 0 the primary track, 1 the secondary one (ActionDispatcher5
 * label 0). Their holder (TapCooldownHolder) keeps nothing to act on, so each ends at once.
 */
public final class TrackTask extends SuspendLambda implements TrackHandler, Function2 {
    public final TapCooldownHolder holder;
    public final int kind;

    public TrackTask(TapCooldownHolder holder, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new TrackTask(holder, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
