package app.core;

/**
 * The callback of a slot's primary track (ActionDispatcher5 label 0, kind 9). Its holder
 * (TapCooldownHolder) keeps nothing to act on, so the callback ends at once.
 */
public final class TrackCallback extends SuspendLambda implements Action {
    public final TapCooldownHolder holder;
    public final int kind;

    public TrackCallback(TapCooldownHolder holder, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
